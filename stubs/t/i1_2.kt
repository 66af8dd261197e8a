// Stand-in for foundation's ScrollableDefaults.overscrollEffect() under its lost name: a = the platform's overscroll
// effect for the current composition.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package t

import androidx.compose.foundation.gestures.ScrollableDefaults
import x0.composeValue

object i1_2 {
    @JvmStatic
    fun a(composer: androidx.compose.runtime.Composer): i = i(composer.composeValue { ScrollableDefaults.overscrollEffect() })
}
