// Stand-in for Compose ui-text's ParagraphStyle defaults holder under its lost name: b = the default line height
// (unspecified, packed).
package d3

object u_2 {
    @JvmField
    val b: Long = p3.o_2.c
}
