// Stand-in for Compose ui-text's FontWeight companion under a readable look-alike name: e Normal, f Medium, v Bold,
// w ExtraBold.
package h3

object FontWeight {
    @JvmField val e: s_2 = s_2.e
    @JvmField val f: s_2 = s_2.f
    @JvmField val v: s_2 = s_2.v
    @JvmField val w: s_2 = s_2(800)
}
