// Stand-in for material3's DatePickerDefaults under its lost name: b = DatePickerTitle(displayMode, modifier,
// contentColor), handing on to the real one (material3 1.3.1 has no colour parameter: the colour goes in as the
// content colour).
package x0

import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3Api::class)
object t1_2 {
    // DatePickerTitle: displayMode 0 = Picker, 1 = Input
    fun b(displayMode: Int, modifier: Modifier?, contentColor: Long, composer: Composer, changed: Int) = composer.compose {
        CompositionLocalProvider(LocalContentColor provides color(contentColor)) {
            DatePickerDefaults.DatePickerTitle(if (displayMode == 1) DisplayMode.Input else DisplayMode.Picker, mod(modifier))
        }
    }
}
