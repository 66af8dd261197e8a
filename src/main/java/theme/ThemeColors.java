/*
 * Gathers the app's colour values in two forms: static longs built once from y_2.d at class load,
 * including two a1_2 schemes made by b1_2.c and b1_2.f, and Composer-taking methods that read one
 * field of the a1_2 returned by composer.j(b1_2.a) on each call. The many alias members return the
 * same values under other names, so changing one base constant or field read moves every alias
 * tied to it. onAccent is built from the same literal as backgroundColor.
 */
package theme;

import app.flow2.Composer;

import app.store.a1_2;
import app.store.b1_2;

import z1.y_2;

/**
 * Theme color definitions and utilities.
 */
public abstract class ThemeColors {

    /**
     * Static fields are initialized in textual order, so these six must stay above the schemes and
     * aliases that copy them.
     */
    public static final long primaryColor = y_2.d(4291362621L);
    public static final long secondaryColor = y_2.d(4291409663L);
    public static final long tertiaryColor = y_2.d(4294942336L);
    public static final long surfaceColor = y_2.d(4294938568L);
    public static final long errorColor = y_2.d(4287617535L);
    public static final long backgroundColor = y_2.d(4279247114L);

    /**
     * Passes primaryColor, secondaryColor and tertiaryColor through by value, so this scheme
     * repeats the constants above; its trailing two ints match darkTextStyle's.
     */
    public static final a1_2 lightTextStyle = b1_2.c(
        primaryColor,
        y_2.d(4279247114L),
        0L, 0L, 0L,
        secondaryColor,
        y_2.d(4280161088L),
        0L, 0L,
        tertiaryColor,
        y_2.d(4281668874L),
        0L, 0L,
        y_2.d(4278190080L), y_2.d(4294309365L),
        y_2.d(4278190080L), y_2.d(4294309365L),
        y_2.d(4279900698L), y_2.d(4289769648L),
        0L, 0L, 0L,
        tertiaryColor,
        y_2.d(4281668874L),
        y_2.d(4283058762L), y_2.d(4280953386L),
        0L, 0L,
        y_2.d(4279900698L), y_2.d(4280558628L), y_2.d(4281216558L), y_2.d(4279440147L), y_2.d(4278190080L),
        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
        859314588, 65528
    );

    /**
     * Built by b1_2.f rather than b1_2.c and from literals only, so changing the constants above
     * does not affect it.
     */
    public static final a1_2 darkTextStyle = b1_2.f(
        y_2.d(4284185088L), y_2.d(4294967295L),
        0L, 0L, 0L,
        y_2.d(4285156792L), y_2.d(4294967295L),
        0L, 0L,
        y_2.d(4290861624L), y_2.d(4294967295L),
        0L, 0L,
        y_2.d(4294638332L), y_2.d(4279637528L),
        y_2.d(4294967295L), y_2.d(4279637528L),
        y_2.d(4293783024L), y_2.d(4284111456L),
        0L, 0L, 0L,
        y_2.d(4290861624L), y_2.d(4294967295L),
        y_2.d(4290624964L), y_2.d(4292796131L),
        0L, 0L,
        y_2.d(4293914610L), y_2.d(4293454060L), y_2.d(4292993510L), y_2.d(4294375160L), y_2.d(4294967295L),
        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
        859314588, 65528
    );

    public static final long getPrimaryColor() { return primaryColor; }
    public static final long getSecondaryColor() { return secondaryColor; }
    public static final long getTertiaryColor() { return tertiaryColor; }
    public static final long getErrorColor() { return errorColor; }

    /**
     * Each Composer getter reads the a1_2 from composer.j(b1_2.a) anew per call; this one returns
     * its field o, which textPrimary, titleColor and textColor also return.
     */
    public static final long getBodyWeight(Composer composer) {
        return ((a1_2) composer.j(b1_2.a)).o;
    }

    public static final long getBodyLineHeight(Composer composer) {
        return ((a1_2) composer.j(b1_2.a)).F;
    }

    public static final long getSurfaceDim(Composer composer) {
        return ((a1_2) composer.j(b1_2.a)).I;
    }

    public static final long getBodyColor(Composer composer) {
        return ((a1_2) composer.j(b1_2.a)).n;
    }

    /**
     * Returns field s; mutedText, textSecondary, bodyColor, secondaryTextColor, mutedTextColor
     * and, through it, getMutedColor all end here.
     */
    public static final long getBodyFontSize(Composer composer) {
        return ((a1_2) composer.j(b1_2.a)).s;
    }

    // The names other callers give the same colours: the accent constant, and the scheme's text, surface and
    // outline roles.
    public static final long accent = primaryColor;
    public static final long iconTint = primaryColor;
    public static final long primary = primaryColor;
    public static final long Primary = primaryColor;
    /**
     * Reads field r, which no other member here reads.
     */
    public static final long surfaceMuted(Composer composer) { return ((a1_2) composer.j(b1_2.a)).r; }
    // The admin dashboard's stat tints
    public static final long positive = primaryColor;
    public static final long secondary = secondaryColor;
    public static final long warning = tertiaryColor;
    public static final long mutedText(Composer composer) { return getBodyFontSize(composer); }
    /**
     * Goes through surface, so it reads field p, as surfaceColor(Composer) does.
     */
    public static final long cardBackground(Composer composer) { return surface(composer); }
    public static final long textPrimary(Composer composer) { return getBodyWeight(composer); }
    public static final long textSecondary(Composer composer) { return getBodyFontSize(composer); }
    public static final long primaryAccent = primaryColor;
    public static final long secondaryAccent = secondaryColor;
    public static final long tertiaryAccent = tertiaryColor;
    public static final long titleColor(Composer composer) { return getBodyWeight(composer); }
    public static final long textColor(Composer composer) { return getBodyWeight(composer); }
    public static final long bodyColor(Composer composer) { return getBodyFontSize(composer); }
    public static final long secondaryTextColor(Composer composer) { return getBodyFontSize(composer); }
    public static final long mutedTextColor(Composer composer) { return getBodyFontSize(composer); }
    public static final long onSurface(Composer composer) { return ((a1_2) composer.j(b1_2.a)).q; }
    public static final long surface(Composer composer) { return ((a1_2) composer.j(b1_2.a)).p; }
    /**
     * Shares its name with the static surfaceColor field; Java keeps fields and methods apart, so
     * a call with a Composer reaches this method while a bare reference reaches the static field.
     */
    public static final long surfaceColor(Composer composer) { return surface(composer); }
    public static final long outline(Composer composer) { return ((a1_2) composer.j(b1_2.a)).A; }
    public static final long dividerColor(Composer composer) { return ((a1_2) composer.j(b1_2.a)).B; }
    // The coin count's colour and the grey of secondary lines, as the rewards column names them.
    public static final long highlightColor = tertiaryColor;
    /**
     * Two hops, mutedTextColor then getBodyFontSize, ending at field s.
     */
    public static final long getMutedColor(Composer composer) { return mutedTextColor(composer); }
    // The colour drawn on the accent (the light scheme's onPrimary), as the follow button names it.
    public static final long onAccent = y_2.d(4279247114L);
}
