/*
 * Draws strings.detailLabel() as a Text into the composer passed in, by casting a composable
 * lambda to its (Composer, Int) form and calling it with change flags 0; it then returns Unit.
 */
package labels

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.i18n.AppStrings

/** A text button's label read from [strings]. */
class StringContent(val strings: AppStrings, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (@Composable { Text(strings.detailLabel()) } as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
        return Unit
    }
}
