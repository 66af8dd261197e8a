// Stand-ins for Compose ui-graphics' colour helpers under readable names (plain: app.dispatch.ActionLambda kind 15
// turns four components into a packed colour): Color(l, a, b, alpha, space), convert, the boxed colour, and a
// float consumer.
package app.compose.ui

import app.colorspace.ColorModel

object ColorFactory {
    @JvmStatic
    fun create(l: Float, a: Float, b: Float, alpha: Float, space: ColorModel): Long = 0L
}

class ColorValues(@JvmField val value: Long) {
    companion object {
        @JvmStatic
        fun convert(color: Long, space: ColorModel): Long = color
    }
}

fun interface FloatSink {
    fun accept(value: Float)
}
