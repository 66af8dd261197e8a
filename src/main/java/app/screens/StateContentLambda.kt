package app.screens

import androidx.compose.material3.Text
import app.ui3.show

/**
 * A button's content drawn from a state it is handed (row scope, composer, changed); [kind] picks the label.
 * Kind 4 is the attach-screenshot button: its label says whether the screenshot state holds one (a blank value
 * counts as none). Other kinds show the state's value.
 */
class StateContentLambda(
    val state: c1.h1_2<*>,
    val kind: Int,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as c1.m0_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.E()) {
            composer.V()
            return
        }
        val value = state.value
        val label = when (kind) {
            4 -> if ((value as String?).isNullOrBlank()) "Attach screenshot" else "Screenshot attached \u2713"
            // A leaderboard row's follow button (StateLabelContent): its state is whether the user is followed.
            7 -> if (value == true) "Following" else "Follow"
            else -> value?.toString() ?: ""
        }
        composer.show { Text(label) }
    }
}
