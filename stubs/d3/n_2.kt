// Stand-in for Compose ui-text's MultiParagraph painting helper under its lost name: i = paint with a brush
// (multiParagraph, canvas, brush, alpha, shadow, decoration, drawStyle). The decompiled paragraphs carry no real
// layout to paint, so nothing is drawn.
package d3

object n_2 {
    @JvmStatic
    fun i(multiParagraph: Any?, canvas: z1.u_2, brush: z1.o_2, alpha: Float, shadow: z1.m0_2?, decoration: o3.l_2?,
          drawStyle: b2.e_2?) {}
}
