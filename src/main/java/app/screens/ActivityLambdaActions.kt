@file:Suppress("UNCHECKED_CAST")

package app.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.ui3.show

/**
 * Top-bar actions. The walk screen's: ActivityLambda.kt's walkTopBarActions over [active] (tracking), the walk's
 * [sessionState], the [pulse] alpha and the selected [activityKey]. The admin panel's ([admin] set): ActivityLambda.kt's
 * topBarActions over the picked user, the clear flag and action, and the admin view model.
 */
class ActivityLambda private constructor(
    private val active: Boolean,
    private val sessionState: c1.h1_2<Any?>?,
    private val pulse: c1.z2_2<Any?>?,
    private val activityKey: c1.h1_2<Any?>?,
    private val admin: Array<Any?>?,
) : xi.f_2 {
    constructor(active: Boolean, sessionState: c1.h1_2<Any?>, pulse: c1.z2_2<Any?>, activityKey: c1.h1_2<Any?>) :
        this(active, sessionState, pulse, activityKey, null)

    constructor(selection: Map<*, *>?, showClear: Boolean, onClear: xi.a_2, viewModel: app.user.AdminViewModel) :
        this(showClear, null, null, null, arrayOf(selection, onClear, viewModel))

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (((changed as Int) and 17) == 16 && c.skipping) {
            c.skipToGroupEnd()
            return ki.q_2.a
        }
        if (admin != null) {
            val actions = topBarActions(admin[0] as Map<*, *>?, active, { (admin[1] as xi.a_2).invoke() }, admin[2] as app.user.AdminViewModel)
            c.show { actions(scope as RowScope) }
            return ki.q_2.a
        }
        val actions = walkTopBarActions(active, sessionState as State<app.user.WalkSessionUiState>, pulse as State<Float>,
            activityKey as State<String>)
        c.show { actions(scope as RowScope) }
        return ki.q_2.a
    }
}
