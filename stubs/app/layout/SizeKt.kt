// Stand-in for foundation-layout's SizeKt (size, height, width, fillMaxWidth, fillMaxSize in dp) under a readable look-alike name: hands on to z.a2_2.
package app.layout

import androidx.compose.ui.Modifier

object SizeKt {
    @JvmStatic fun size(modifier: Modifier, size: Int): s1.q_2 = z.a2_2.o(modifier, size)
    @JvmStatic fun height(modifier: Modifier, height: Int): s1.q_2 = z.a2_2.h(modifier, height)
    @JvmStatic fun width(modifier: Modifier, width: Int): s1.q_2 = z.a2_2.s(modifier, width)
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): s1.q_2 = z.a2_2.f(modifier, fraction)
    @JvmStatic fun fillMaxSize(modifier: Modifier, fraction: Float): s1.q_2 = z.a2_2.d(modifier, fraction)
    @JvmStatic fun size(modifier: Modifier, size: Float): s1.q_2 = z.a2_2.o(modifier, size)
    @JvmStatic fun height(modifier: Modifier, height: Float): s1.q_2 = z.a2_2.h(modifier, height)
}
