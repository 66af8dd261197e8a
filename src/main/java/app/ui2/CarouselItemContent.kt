@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.carousel.CarouselItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.i18n.AppStrings
import app.ui3.show
import theme.AppColors as ThemeColors

/**
 * An item of the stats card's carousel (StatsCardContent hands it to carousel.Carousel, which calls it with the
 * item scope and the index). Kind 2 is the one the first commit constructs; no line tells its body, so (inference)
 * it shows the index-th of the list that [pagerState] holds, masked to the carousel's item shape.
 */
class CarouselItemContent(
    @JvmField val count: Int,
    @JvmField val kind: Int,
    @JvmField val strings: AppStrings,
    @JvmField val pagerState: c1.z2_2<*>,
    @JvmField val lazyState: c1.h1_2<*>,
) : xi.g_2 {
    override fun c(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as CarouselItemScope
        val item = (pagerState.value as? List<*>)?.getOrNull(p2 as Int)
        (p3 as Composer).show {
            with(scope) {
                Box(
                    Modifier.fillMaxWidth().height(168.dp).maskClip(MaterialTheme.shapes.large)
                        .background(ThemeColors.accent.copy(alpha = 0.16f)),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(item?.toString() ?: "", color = ThemeColors.textPrimary(), fontWeight = FontWeight.SemiBold)
                }
            }
        }
        return Unit
    }
}
