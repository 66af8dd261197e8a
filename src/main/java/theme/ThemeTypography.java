/*
 * Builds, once at class load, three font families from font resources and six text styles from
 * them, then bundles the styles into typeStyles. The field named typography holds the mono family,
 * and statFont and fontFamily point at that same object. Because those two are declared after the
 * static block they are set after it; moved above it, they would copy typography while it is still
 * null.
 */
package theme;

import com.solleza.R;

import d3.TextStyle;

import h3.Font;
import h3.FontListFontFamily;
import h3.FontWeight;

import app.data.d0_2;
import app.data.k_2;

import app.store.Typography;

/**
 * Typography definitions for the app theme.
 */
public abstract class ThemeTypography {

    public static final Typography typeStyles;
    public static final FontListFontFamily typography;

    static {
        Font[] bebasWeights = new Font[]{
            d0_2.c(R.font.bebas_neue, null, 14)
        };
        // bebasFont and synFont stay local; only the mono family is kept in a field.
        FontListFontFamily bebasFont = new FontListFontFamily(k_2.H0(bebasWeights));

        Font[] synWeights = new Font[]{
            d0_2.c(R.font.syne, FontWeight.e, 12),
            d0_2.c(R.font.syne_bold, FontWeight.v, 12)
        };
        FontListFontFamily synFont = new FontListFontFamily(k_2.H0(synWeights));

        Font[] monoWeights = new Font[]{
            d0_2.c(R.font.dm_mono, null, 14)
        };
        typography = new FontListFontFamily(k_2.H0(monoWeights));

        // displayLarge and displayMedium differ only in the value passed to d0_2.N, 57 against 45;
        // both use weight w and the bebas family.
        long spLarge = d0_2.N(57);
        TextStyle displayLarge = new TextStyle(
            0L, spLarge, FontWeight.w, bebasFont,
            0L, null, 0, 0L, 16777177
        );

        long spMedium = d0_2.N(45);
        TextStyle displayMedium = new TextStyle(
            0L, spMedium, FontWeight.w, bebasFont,
            0L, null, 0, 0L, 16777177
        );

        long spSmall = d0_2.N(32);
        TextStyle headlineSmall = new TextStyle(
            0L, spSmall, FontWeight.v, bebasFont,
            0L, null, 0, 0L, 16777177
        );

        long sp22 = d0_2.N(22);
        TextStyle titleLarge = new TextStyle(
            0L, sp22, FontWeight.v, synFont,
            0L, null, 0, 0L, 16777177
        );

        long sp16 = d0_2.N(16);
        TextStyle bodyLarge = new TextStyle(
            0L, sp16, FontWeight.e, synFont,
            0L, null, 0, 0L, 16777177
        );

        // labelLarge is the only style built on the mono family.
        long sp14 = d0_2.N(14);
        TextStyle labelLarge = new TextStyle(
            0L, sp14, FontWeight.f, typography,
            0L, null, 0, 0L, 16777177
        );

        typeStyles = new Typography(
            displayLarge, displayMedium, headlineSmall,
            titleLarge, bodyLarge, labelLarge, 28084
        );
    }

    public static final FontListFontFamily getTypography() {
        return typography;
    }

    // The stat labels' family: the mono one.
    public static final FontListFontFamily statFont = typography;

    // The rows' captions and timer read the same family as fontFamily.
    public static final FontListFontFamily fontFamily = typography;
}
