// Stand-in for Compose ui-text's TextStyle under a readable look-alike name (a d3.n0_2 over the real one).
package textstyle

class TextStyle(real: androidx.compose.ui.text.TextStyle) :
    d3.n0_2(d3.f0_2.of(real.toSpanStyle()), d3.t_2.of(real.toParagraphStyle()))
