// Stand-in for foundation's verticalScroll, rememberScrollState, background and Image(bitmap) under a readable
// look-alike name; hands on to app.scroll.ScrollSupport, t.n_2 and the real Image.
package foundation

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import ui.Modifier2

object ModifierHelpers {
    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: t.s1_2, enabled: Boolean): Modifier2 =
        Modifier2.of(app.scroll.ScrollSupport.verticalScroll(modifier, state, enabled))

    @JvmStatic fun rememberScrollState(composer: Composer): t.s1_2 = app.scroll.ScrollSupport.rememberScrollState(composer)

    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Any?): Modifier2 = Modifier2.of(t.n_2.g(modifier, color, shape))

    // Image(bitmap, null, modifier, contentScale); defaults bit 4 set keeps ContentScale.Fit, else Crop
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun image(bitmap: graphics.BitmapImage, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
        (@androidx.compose.runtime.Composable {
            Image(bitmap, null, s1.q_2.unwrap(modifier),
                contentScale = if (defaults and 16 != 0) ContentScale.Fit else ContentScale.Crop)
        } as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
