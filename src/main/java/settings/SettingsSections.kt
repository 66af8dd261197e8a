/*
 * Renders a titled settings section for untyped callers: the title and the passed lambda are
 * wrapped in one composable, which is then invoked with the caller's composer.
 */
package settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The identity page's sections (ProfileComposable) in the form their decompiled caller calls them. */
@Suppress("UNCHECKED_CAST")
object SettingsSections {
    /** [title] over the section's [content] (a composable lambda). */
    @JvmStatic
    fun section(title: String, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        // The composable lambda is cast to a plain (Composer, Int) function so that it can run on
        // the supplied composer; 0 is passed as its changed flags, not the caller's value.
        val section: @Composable () -> Unit = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(title, color = MaterialTheme.colorScheme.onBackground, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold)
                (content as Function2<Any?, Any?, Any?>).invoke(c1.m0_2.of(currentComposer), 0)
            }
        }
        (section as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
