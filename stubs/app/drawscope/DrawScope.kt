// Stand-ins for Compose ui-graphics' draw scope pieces under readable names: Stroke, DrawStyle and Fill are the b2
// ones (the real styles); CanvasDrawScope, its draw parameters and context, drawRect/drawPath are plain (only
// ActionLambda kind 12's border draws into them).
package app.drawscope

import app.graphics.ImageCanvas
import app.graphics.PathShape
import app.transform.TransformOps

typealias Stroke = b2.Stroke
typealias DrawStyle = b2.e_2

object FillStyle {
    @JvmField val DEFAULT: DrawStyle = b2.g_2.a
}

interface DrawScopeOps {
    fun size(): Long
    fun center(): Long

    companion object {
        @JvmStatic
        fun drawRect(scope: DrawScopeOps, color: Long, topLeft: Long, size: Long, alpha: Float, mask: Int) {}

        @JvmStatic
        fun drawPath(scope: DrawScopeOps, path: PathShape, brush: Any?, alpha: Float, style: DrawStyle?, mask: Int) {}
    }
}

class CanvasScope : DrawScopeOps {
    class Params(@JvmField var density: Any? = null, @JvmField var layoutDirection: Any? = null,
                 @JvmField var canvas: ImageCanvas = ImageCanvas(), @JvmField var size: Long = 0L)

    inner class Context {
        @JvmField val transform: Any = TransformOps()
        fun currentSize(): Long = params.size
        fun setCurrentSize(size: Long) {
            params.size = size
        }
        fun canvas(): ImageCanvas = params.canvas
    }

    @JvmField val params = Params()
    @JvmField val context = Context()

    override fun size(): Long = params.size
    override fun center(): Long = 0L
}
