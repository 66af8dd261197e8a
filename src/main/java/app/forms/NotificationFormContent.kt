package app.forms

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.challenge.ChallengeLambda
import app.ui3.show
import app.user.AdminViewModel

/**
 * The admin's Send Notification card body (a column content lambda): the first commit's ChallengeLambda kind 2,
 * recipient picker, title and message over the form's states, sent through [actions].
 */
class NotificationFormContent(
    private val actions: AdminViewModel,
    private val recipient: MutableState<*>,
    private val query: MutableState<*>,
    private val state: State<*>,
    private val title: MutableState<*>,
    private val message: MutableState<*>,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as Composer).show { ChallengeLambda(actions, recipient, query, state, title, message, kind)(scope) }
        return Unit
    }
}
