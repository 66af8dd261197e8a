// Stand-in for Compose foundation's LegacyTextFieldState under its lost name: d() = its TextLayoutResultProxy (null
// until laid out), A / B = the selection and the deletion preview ranges (TextRange states), y = the highlight paint,
// z = the selection background colour (plain: DispatchLambda kind 1 draws from them).
package app.handler

class r0_2 {
    @JvmField var layout: h0.r0_2.LayoutProxy? = null
    fun d(): h0.r0_2.LayoutProxy? = layout

    @JvmField val A: c1.h1_2<Any?> = c1.h1_2.of(androidx.compose.runtime.mutableStateOf<Any?>(d3.m0_2(0L)))
    @JvmField val B: c1.h1_2<Any?> = c1.h1_2.of(androidx.compose.runtime.mutableStateOf<Any?>(d3.m0_2(0L)))
    @JvmField val y: androidx.compose.ui.graphics.Paint = androidx.compose.ui.graphics.Paint()
    @JvmField var z: Long = 0L
}
