// Stand-in for Compose ui-text's ParagraphInfo under its lost name: a = its paragraph (f = paint, b() = height).
// The decompiled paragraphs carry no real layout, so they paint nothing and have no height.
package d3

class q_2(@JvmField val a: Paragraph) {
    open class Paragraph {
        open fun f(canvas: z1.u_2, color: Long, shadow: z1.m0_2?, decoration: o3.l_2?, drawStyle: b2.e_2?) {}
        open fun b(): Float = 0f
    }
}
