// Stand-in for Compose ui-text's FontWeight.Companion under a readable look-alike name: bold = h3.s_2.v.
package app.font

object FontWeights {
    @JvmField val bold = h3.s_2.v
}
