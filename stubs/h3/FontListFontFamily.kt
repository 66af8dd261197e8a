// Stand-in for Compose ui-text's FontListFontFamily under a readable look-alike name: the same as h3.l_2.
package h3

class FontListFontFamily(fonts: List<*>) : l_2(fonts)
