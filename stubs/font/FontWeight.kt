// Stand-in for Compose ui-text's FontWeight under a readable look-alike name: semiBold, bold (as h3.s_2's).
package font

class FontWeight private constructor(weight: Int) : h3.s_2(weight) {
    companion object {
        @JvmField val semiBold = FontWeight(600)
        @JvmField val bold = FontWeight(700)
    }
}
