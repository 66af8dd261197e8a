// Stand-in for a library carousel under its lost name: render(items, modifier, preferred item width, item spacing,
// content padding, item content) hands on to material3's HorizontalMultiBrowseCarousel over a
// rememberCarouselState of the items' count; the item content is called as material3 calls it (item scope, index).
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package carousel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.carousel.HorizontalMultiBrowseCarousel
import androidx.compose.material3.carousel.rememberCarouselState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import x0.compose
import x0.mod
import x0.pick

object Carousel {
    // Bit 4 of defaults: no content padding given (0 dp).
    @JvmStatic
    fun render(
        items: List<*>, modifier: Modifier?, itemWidth: Float, itemSpacing: Float, padding: Float, itemContent: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        val state = rememberCarouselState { items.size }
        HorizontalMultiBrowseCarousel(
            state = state,
            preferredItemWidth = itemWidth.dp,
            modifier = mod(modifier),
            itemSpacing = itemSpacing.dp,
            contentPadding = PaddingValues(horizontal = pick(defaults, 4, padding, 0f).dp),
        ) { index ->
            (itemContent as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(this, index, currentComposer, 0)
        }
    }
}
