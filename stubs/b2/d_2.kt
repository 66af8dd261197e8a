// Stand-in for Compose ui-graphics' DrawScope under its lost name: a view of a real DrawScope (real) with the lost
// member names; colours, offsets and sizes come packed as Longs. Instance: e = size, m0 = drawContext, F/b0 =
// drawCircle (colour/brush), K = drawOval, u/y = drawLine (brush/colour). Static ones are the defaulting forms
// (last argument = mask of defaulted parameters): F/b0 drawCircle, J0 drawPath, j0/t drawRect, u/y drawLine.
package b2

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope as RealDrawScope
import androidx.compose.ui.unit.Density

interface d_2 : p3.c_2 {
    val real: RealDrawScope

    override val density: Float get() = real.density
    override val fontScale: Float get() = real.fontScale
    val layoutDirection: p3.m_2 get() = p3.m_2.of(real.layoutDirection)

    fun e(): Long = y1.e_2.pack(real.size)
    fun m0(): c_2 = c_2(real.drawContext)
    val b: c_2 get() = m0()

    fun F(color: Long, radius: Float, center: Long) =
        real.drawCircle(color(color), radius, y1.b_2.toReal(center))

    fun b0(brush: z1.o_2, radius: Float, center: Long) =
        real.drawCircle(brush.real, radius, y1.b_2.toReal(center))

    fun K(color: Long, topLeft: Long, size: Long, style: e_2?) =
        real.drawOval(color(color), y1.b_2.toReal(topLeft), y1.e_2.toReal(size), style = e_2.unwrap(style))

    // The fifth value is not a drawing parameter the callers vary (always 0); the line is drawn opaque.
    fun u(brush: z1.o_2, start: Long, end: Long, strokeWidth: Float, unused: Float) =
        real.drawLine(brush.real, y1.b_2.toReal(start), y1.b_2.toReal(end), strokeWidth)

    fun y(color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int) =
        real.drawLine(color(color), y1.b_2.toReal(start), y1.b_2.toReal(end), strokeWidth, cap(cap))

    companion object {
        internal fun color(v: Long) = Color(v.toULong())
        internal fun cap(v: Int) = when (v) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt }

        @JvmStatic
        fun of(scope: RealDrawScope): d_2 = scope as? d_2 ?: DrawScopeWrapper(scope)

        // drawCircle(color, radius, center, alpha, style, colorFilter, blendMode)
        @JvmStatic
        fun F(scope: d_2, color: Long, radius: Float, center: Long, style: e_2?, mask: Int) = with(scope.real) {
            drawCircle(color(color), if (mask and 2 != 0) size.minDimension / 2f else radius,
                if (mask and 4 != 0) this.center else y1.b_2.toReal(center),
                style = if (mask and 16 != 0) androidx.compose.ui.graphics.drawscope.Fill else e_2.unwrap(style))
        }

        // drawCircle(brush, radius, center, alpha, style, colorFilter, blendMode)
        @JvmStatic
        fun b0(scope: d_2, brush: z1.o_2, radius: Float, center: Long, style: e_2?, mask: Int) = with(scope.real) {
            drawCircle(brush.real, if (mask and 2 != 0) size.minDimension / 2f else radius,
                if (mask and 4 != 0) this.center else y1.b_2.toReal(center),
                style = if (mask and 16 != 0) androidx.compose.ui.graphics.drawscope.Fill else e_2.unwrap(style))
        }

        // drawPath(path, color, alpha, style, colorFilter, blendMode)
        @JvmStatic
        fun J0(scope: d_2, path: z1.t_2, color: Long, alpha: Float, style: e_2?, mask: Int) =
            scope.real.drawPath(path.real, color(color), if (mask and 4 != 0) 1.0f else alpha,
                if (mask and 8 != 0) androidx.compose.ui.graphics.drawscope.Fill else e_2.unwrap(style))

        // drawRect(color, topLeft, size, alpha, style, colorFilter, blendMode); a blend mode the mask marks as given
        // (the one caller clearing an image) is Clear.
        @JvmStatic
        fun j0(scope: d_2, color: Long, topLeft: Long, size: Long, alpha: Float, mask: Int) = with(scope.real) {
            val tl = if (mask and 2 != 0) androidx.compose.ui.geometry.Offset.Zero else y1.b_2.toReal(topLeft)
            drawRect(color(color), tl, if (mask and 4 != 0) this.size.offsetSize(tl) else y1.e_2.toReal(size),
                if (mask and 8 != 0) 1.0f else alpha,
                blendMode = if (mask and 64 != 0) RealDrawScope.DefaultBlendMode else BlendMode.Clear)
        }

        // drawRect(brush, topLeft, size, alpha, style, colorFilter, blendMode)
        @JvmStatic
        fun t(scope: d_2, brush: z1.o_2, topLeft: Long, size: Long, alpha: Float, style: e_2?, mask: Int) = with(scope.real) {
            val tl = if (mask and 2 != 0) androidx.compose.ui.geometry.Offset.Zero else y1.b_2.toReal(topLeft)
            drawRect(brush.real, tl, if (mask and 4 != 0) this.size.offsetSize(tl) else y1.e_2.toReal(size),
                if (mask and 8 != 0) 1.0f else alpha,
                if (mask and 16 != 0) androidx.compose.ui.graphics.drawscope.Fill else e_2.unwrap(style))
        }

        // drawLine(brush, start, end, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode); no brush, no line
        @JvmStatic
        fun u(scope: d_2, brush: z1.o_2?, start: Long, end: Long, strokeWidth: Float, alpha: Float, mask: Int) {
            if (brush == null) return
            scope.real.drawLine(brush.real, y1.b_2.toReal(start), y1.b_2.toReal(end),
                if (mask and 8 != 0) androidx.compose.ui.graphics.drawscope.Stroke.HairlineWidth else strokeWidth,
                alpha = if (mask and 64 != 0) 1.0f else alpha)
        }

        // drawLine(color, start, end, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode)
        @JvmStatic
        fun y(scope: d_2, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) =
            scope.real.drawLine(color(color), y1.b_2.toReal(start), y1.b_2.toReal(end),
                if (mask and 8 != 0) androidx.compose.ui.graphics.drawscope.Stroke.HairlineWidth else strokeWidth,
                if (mask and 16 != 0) androidx.compose.ui.graphics.drawscope.Stroke.DefaultCap else cap(cap))

        private fun androidx.compose.ui.geometry.Size.offsetSize(offset: androidx.compose.ui.geometry.Offset) =
            androidx.compose.ui.geometry.Size(width - offset.x, height - offset.y)
    }
}

// A real DrawScope seen as the decompiled code's DrawScope.
class DrawScopeWrapper(override val real: RealDrawScope) : d_2, DrawScope {
    override fun equals(other: Any?): Boolean = other is DrawScopeWrapper && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
