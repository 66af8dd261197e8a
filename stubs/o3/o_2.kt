// Stand-in for Compose ui-text's TextForegroundStyle under its lost name: b() = colour (packed), c() = brush,
// a() = alpha.
package o3

abstract class o_2 {
    abstract fun b(): Long
    abstract fun c(): z1.o_2?
    abstract fun a(): Float

    companion object {
        @JvmStatic
        fun of(color: androidx.compose.ui.graphics.Color, brush: androidx.compose.ui.graphics.Brush?, alpha: Float): o_2 =
            when {
                brush != null -> b_2(BrushHolder(brush), alpha)
                color == androidx.compose.ui.graphics.Color.Unspecified -> n_2.a
                else -> c_2(z1.s_2.pack(color))
            }
    }

    private class BrushHolder(override val real: androidx.compose.ui.graphics.Brush) : z1.o_2()
}
