/*
 * Lets callers that hold only a raw composer and change flags draw one composable block; invoke
 * casts the stored lambda to its composer-taking form and runs it.
 */
package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.i18n.AppStrings
import theme.AppColors

/** Composable content over the app's strings; [kind] 10 is the "add" icon of a meal template row. */
class LabelContent(val strings: AppStrings, val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * Any kind but 10 throws only when drawn, not on construction.
     */
    private val content: @Composable () -> Unit = {
        when (kind) {
            10 -> Icon(Icons.Filled.Add, contentDescription = strings.addLabel(), tint = AppColors.accent)
            else -> throw IllegalArgumentException("No content of kind $kind")
        }
    }

    /**
     * The composer must be a Composer and the flags a Number, else the casts throw.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, (changed as Number).toInt())
        return ki.q_2.a
    }
}
