package app.theme

import com.solleza.strengthbuilder.R

/** theme.AppFonts in the forms the decompiled callers take: the mono family as a font list. */
object AppFonts {
    val display = theme.AppFonts.display
    val fontFamily: h3.l_2 = h3.FontListFontFamily(listOf(h3.Font(R.font.dm_mono, null, 0)))
}
