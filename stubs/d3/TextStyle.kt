// Stand-in for Compose ui-text's TextStyle under a readable look-alike name: the same as d3.n0_2.
package d3

class TextStyle(color: Long, fontSize: Long, fontWeight: h3.s_2?, fontFamily: h3.i?, letterSpacing: Long,
                textDecoration: o3.l_2?, textAlign: Int, lineHeight: Long, mask: Int) :
    n0_2(color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, mask)
