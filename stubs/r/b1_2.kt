// Stand-in for animation-core's FiniteAnimationSpec under its lost name: holds the real spec it stands for.
package r

import androidx.compose.animation.core.FiniteAnimationSpec

class b1_2(@JvmField val real: FiniteAnimationSpec<Any?>)
