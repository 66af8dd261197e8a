// Stand-in for Compose UI's platform composition locals under a lost name (CompositionLocalsKt): g = graphics
// context, l = haptic feedback, n = layout direction (as a c1.a3_2, since callers provide it), t = view
// configuration, w = scroll capture in progress. The real locals of Compose UI 1.7.6.
@file:Suppress("UNCHECKED_CAST")

package t2

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalScrollCaptureInProgress
import androidx.compose.ui.platform.LocalViewConfiguration

object j1_2 {
    @JvmField
    val g: CompositionLocal<*> = LocalGraphicsContext

    @JvmField
    val l: CompositionLocal<*> = LocalHapticFeedback

    @JvmField
    val n: c1.a3_2 = c1.a3_2(LocalLayoutDirection as ProvidableCompositionLocal<Any?>)

    @JvmField
    val t: CompositionLocal<*> = LocalViewConfiguration

    @JvmField
    val w: CompositionLocal<*> = LocalScrollCaptureInProgress
}
