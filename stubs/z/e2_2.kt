// Stand-in for foundation-layout's AndroidWindowInsets (one named kind of system insets) under its lost name.
package z

import androidx.compose.foundation.layout.WindowInsets

class e2_2(real: WindowInsets) : InsetsWrapper(real)
