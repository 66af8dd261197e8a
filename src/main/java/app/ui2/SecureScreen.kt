package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import app.ui3.show

/**
 * The contents of a bar and a text button that ScreenSectionContent's cases 22 to 24 show and nothing constructs:
 * the bar's navigation icon is the back arrow, as in the file's other bars; no first-commit line tells the title's
 * or the button's text, so they draw nothing.
 */
object SecureScreen {
    @JvmField
    val iconContent = m1.g_2(
        { composer: Any?, _: Any? -> (composer as Composer).show { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } },
        false, 1_218_764_233,
    )
    @JvmField
    val title = m1.g_2({ _: Any?, _: Any? -> Unit }, false, -412_905_317)
    @JvmField
    val buttonContent = m1.g_2({ _: Any?, _: Any?, _: Any? -> Unit }, false, 873_442_105)
}
