// Stand-in for Compose ui's FocusManager under its lost name: IS-A the real one.
package x1

import androidx.compose.ui.focus.FocusManager

interface l_2 : FocusManager
