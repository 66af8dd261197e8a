// Stand-in for the border modifier's draw-the-cached-image block under a readable name (plain: ActionLambda kind 12).
package app.draw

import androidx.compose.ui.geometry.Rect
import app.graphics.GraphicImage
import app.graphics.TintFilter
import kotlin.jvm.internal.Ref

class ImageDrawLambda(
    @JvmField val bounds: Rect, @JvmField val image: Ref.ObjectRef<GraphicImage>, @JvmField val size: Long,
    @JvmField val tint: TintFilter?, @JvmField val kind: Int,
)
