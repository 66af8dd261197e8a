/*
 * Draws a header as a padded column holding three children. The first is a box filled with a faint
 * wash of color and showing the icon tinted with color. Next come a spacer and a row with the
 * title and an optional subtitle. Last is the caption in upper case. Each child node is opened
 * with g0, created or reused, given its policy, locals, key hash and modifier, then closed with
 * p(true). The one node factory serves all of them.
 */
package app.export

import c1.v1_2
import java.util.Locale
import theme.Corners
import theme.IconSizes
import theme.Spacing
import app.theme.AppColors as ThemeColors
import app.theme.AppFonts as ThemeTypography
import app.store.b4
import app.store.x8_2
import z.a2_2
import z.w1_2

/**
 * Header with a tinted icon box, a title row with an optional subtitle,
 * and the caption in upper case below.
 */
class TitleSection(
    val color: Long,
    val caption: String,
    val icon: f2.f_2,
    val title: String,
    val subtitle: String
) : xi.e_2 {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as c1.m0_2
        // With o1 = 2 and composer.E() true, the whole header is skipped; any other low bits
        // redraw it.
        if (((o1 as Number).toInt() and 3) == 2 && composer.E()) {
            composer.V()
        } else {
            val padding = Spacing.cardPadding
            val modifier = s1.n_2.a
            val padded = z.c_2.y(modifier, padding)
            val columnPolicy = z.s_2.a(z.i.c, s1.b_2.A, composer, 0)
            val columnHash = composer.T.hashCode()
            val columnLocals: v1_2 = composer.l()
            val columnModifier = s1.a_2.c(composer, padded)
            val factory = s2.g_2.b
            composer.g0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.q0()
            }
            val setMeasurePolicy = s2.g_2.f
            c1.u_2.J(composer, columnPolicy, setMeasurePolicy)
            val setLocals = s2.g_2.e
            c1.u_2.J(composer, columnLocals, setLocals)
            val setKeyHash = s2.g_2.g
            c1.u_2.J(composer, columnHash, setKeyHash)
            val setChildren: s2.d_2 = s2.g_2.h
            c1.u_2.F(composer, setChildren)
            val setModifier = s2.g_2.d
            c1.u_2.J(composer, columnModifier, setModifier)

            // Icon box: clipped to rounded corners with a faint tint of the color
            val clipped = w1.g_2.b(a2_2.o(modifier, 34f), g0.e_2.b(Corners.radius))
            val tint = color
            // The box background is color at the 0.18f strength, drawn inside the rounded clip
            // from Corners.radius.
            val boxModifier = t.n_2.g(clipped, z1.s_2.c(0.18f, tint), z1.y_2.b)
            val boxPolicy = z.o_2.d(s1.b_2.e, false)
            val boxHash = composer.T.hashCode()
            val boxLocals: v1_2 = composer.l()
            val boxMaterialized = s1.a_2.c(composer, boxModifier)
            composer.g0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.q0()
            }
            c1.u_2.J(composer, boxPolicy, setMeasurePolicy)
            c1.u_2.J(composer, boxLocals, setLocals)
            // Sets the key hash and children for the box in one call, in place of the separate J
            // and F calls used for the column.
            fc.c_2.r(boxHash, composer, setKeyHash, composer, setChildren)
            c1.u_2.J(composer, boxMaterialized, setModifier)
            val iconModifier = a2_2.o(modifier, IconSizes.iconSmall)
            val image = this.icon
            val label = caption
            // The caption text is passed with the icon as its label, and the icon is tinted with
            // the same color as the box.
            b4.b(image, label, iconModifier, tint, composer, 384, 0)
            // Closes the icon box; the spacer that follows belongs to the column.
            composer.p(true)

            z.c_2.g(composer, a2_2.h(modifier, Spacing.iconGap))

            // Title row with optional subtitle
            val rowAlignment = s1.b_2.z
            val rowPolicy: w1_2 = z.v1_2.a(z.i.a, rowAlignment, composer, 48)
            val rowHash = composer.T.hashCode()
            val rowLocals: v1_2 = composer.l()
            val rowMaterialized = s1.a_2.c(composer, modifier)
            composer.g0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.q0()
            }
            c1.u_2.J(composer, rowPolicy, setMeasurePolicy)
            c1.u_2.J(composer, rowLocals, setLocals)
            fc.c_2.r(rowHash, composer, setKeyHash, composer, setChildren)
            c1.u_2.J(composer, rowMaterialized, setModifier)
            val fontFamily: h3.l_2 = ThemeTypography.fontFamily
            val weight = h3.s_2.v
            val titleSize = li.d0_2.N(24)
            val titleColor = ThemeColors.primaryText(composer)
            x8_2.b(title, null, titleColor, titleSize, weight, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 14180352, 0, 261930)
            // The group around the subtitle keeps the slot layout the same whether or not a
            // subtitle is shown.
            composer.c0(-2033746091)
            val subtitleText = subtitle
            // An empty subtitle adds neither the 3f spacer nor the text; the same 3f is also
            // passed to the subtitle's padding.
            if (subtitleText.length > 0) {
                val gap = 3f
                z.c_2.g(composer, a2_2.s(modifier, gap))
                val subtitleSize = li.d0_2.N(12)
                val subtitleColor = ThemeColors.secondaryText(composer)
                x8_2.b(subtitleText, z.c_2.C(modifier, 0.0f, 0.0f, 0.0f, gap, 7), subtitleColor, subtitleSize, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 12607536, 0, 261992)
            }
            composer.p(false)
            // The group closes first with p(false), then the row node closes with p(true).
            composer.p(true)

            // Locale.ROOT keeps the upper-casing the same under any device locale; under a Turkish
            // locale, for example, "i" would become a dotted capital.
            val upperCaption = label.uppercase(Locale.ROOT)
            val captionSize = li.d0_2.N(10)
            val letterSpacing = li.d0_2.N(1)
            x8_2.b(upperCaption, null, ThemeColors.secondaryText(composer), captionSize, null, fontFamily, letterSpacing, null, 0L, 0, false, 0, 0, null, composer, 113270784, 0, 261738)
            // Closes the outer column opened before the icon box.
            composer.p(true)
        }
        return ki.q_2.a
    }
}
