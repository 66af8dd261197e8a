/*
 * Runs a label as a function the runtime calls with a composer and change flags: invoke casts the
 * stored content to that two-argument form and runs it.
 */
package content

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import app.i18n.AppStrings

/** Composable content over the app's strings; [kind] 12 is the workout summary button's label. */
class LabelContent(val strings: AppStrings, val kind: Int) : (Any?, Any?) -> Any? {

    private val content: @Composable () -> Unit = {
        when (kind) {
            12 -> Text(strings.summaryButtonLabel(), fontWeight = FontWeight.SemiBold)
            else -> throw IllegalArgumentException("No content of kind $kind")
        }
    }

    /**
     * A composable lambda with no parameters is called with the composer and the changed flags,
     * which makes this cast work; any kind but 12 throws when drawn.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, (changed as Number).toInt())
        return ki.q_2.a
    }
}
