/*
 * Writes each input into one shared state holder, cleaned by mode: modes choose character filters
 * and length caps, and unlisted modes store the input as a String.
 */
package app.ui2

import androidx.compose.runtime.MutableState as StateHolder
import app.routes.ScannedFood
import com.solleza.strengthbuilder.model.Conversation

internal class TextFilterCallback(
    private val state: StateHolder<Any?>,
    private val mode: Int,
) : (Any) -> Unit {

    override fun invoke(input: Any) {
        when (mode) {
            0 -> state.value = (input as ScannedFood)
            // Keeps letters, digits and underscores, then caps at 20, so "a b_c!" becomes "ab_c".
            19 -> state.value = ((input as String).filter { it.isLetterOrDigit() || it == '_' }).take(20)
            20 -> state.value = (input as String).take(140)
            4 -> state.value = ((input as String).filter { it.isDigit() })
            21, 22 -> {
                val value = input as String
                // Rejects edits rather than trimming: "12" is stored, while "123" or "1a" leave
                // the state unchanged.
                if (value.length <= 2 && value.all { it.isDigit() }) state.value = value
            }
            25, 27 -> state.value = ((input as String).filter { it.isDigit() })
            26, 28 -> state.value = ((input as String).filter { it.isDigit() || it == '.' })
            24 -> {
                input as Conversation
                state.value = CommunityTab.MESSAGES
            }
            else -> state.value = input as String
        }
    }
}
