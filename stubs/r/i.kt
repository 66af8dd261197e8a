// Stand-in for animation-core's AnimationSpec (as infiniteRepeatable gives it) under its lost name: holds the real
// spec.
package r

import androidx.compose.animation.core.AnimationSpec

class i(@JvmField val real: AnimationSpec<Any?>)
