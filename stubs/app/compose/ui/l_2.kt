// Stand-in for Compose UI's SoftwareKeyboardController under its lost name (the chat composer's "actions"): IS-A the
// real controller and hands on to it; of() wraps the one a screen reads from LocalSoftwareKeyboardController.
package app.compose.ui

import androidx.compose.ui.platform.SoftwareKeyboardController

class l_2 private constructor(@JvmField val real: SoftwareKeyboardController) : SoftwareKeyboardController by real {
    companion object {
        @JvmStatic
        fun of(controller: SoftwareKeyboardController): l_2 = controller as? l_2 ?: l_2(controller)
    }
}
