package pickers

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui3.show
import options.OptionItem

/** An option's row as its restart lambda (ComposeContentLambda 23) calls it; nothing constructs that kind. */
object Pickers {
    @JvmStatic
    fun OptionRow(option: OptionItem, onSelect: xi.c_2, composer: Composer, changed: Int) = composer.show {
        Text(option.label, Modifier.clickable { onSelect.invoke(option) })
    }
}
