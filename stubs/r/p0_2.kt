// Stand-in for animation-core's RepeatMode under its lost name.
package r

import androidx.compose.animation.core.RepeatMode

enum class p0_2(@JvmField val real: RepeatMode) { Restart(RepeatMode.Restart), Reverse(RepeatMode.Reverse) }
