// Stand-in for foundation's ScrollableDefaults under its lost name: g = flingBehavior().
package app.anim

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.runtime.Composer
import x0.composeValue

object u2 {
    @JvmStatic
    fun g(composer: Composer): FlingBehavior = composer.composeValue { ScrollableDefaults.flingBehavior() }
}
