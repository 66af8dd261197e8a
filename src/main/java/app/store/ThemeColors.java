/*
 * Holds static layout defaults and ColorScheme factories. The factories read an x0.a1_2, either
 * from the composer through x0.b1_2.a or as an argument. On first use, each builds a scheme from
 * that object's tokens and caches it in one of its fields: W, X, Y or Z. Later calls get the same
 * instance. defaultColors and cachedColors return a copy, so the cached scheme itself is never
 * altered.
 */
package app.store;

public abstract class ThemeColors {
    public static final z.r1_2 smallPadding;
    public static final z.r1_2 largePadding;
    public static final float minHeight;
    public static final float minWidth;
    public static final float maxWidth;

    static {
        float start = b1.h_2.a;
        float end = b1.h_2.b;
        float wide = 16;
        float tokenWidth = b1.i.a;
        float vertical = 8;
        // smallPadding uses the b1.h_2 values on its horizontal sides and 8 on its vertical ones.
        smallPadding = new z.r1_2(start, vertical, end, vertical);
        z.c_2.e(wide, vertical, end, vertical);
        float narrow = 12;
        largePadding = new z.r1_2(narrow, vertical, narrow, vertical);
        z.c_2.e(narrow, vertical, wide, vertical);
        // minHeight is a fixed 58, while the two widths come from b1.i.
        minHeight = 58;
        minWidth = b1.i.a;
        maxWidth = b1.i.c;
    }

    public static ColorScheme defaultColors(long color, long otherColor, c1.m0_2 composer, int flags) {
        // When bit 2 of flags is set, the otherColor argument is ignored and z1.s_2.g is used in
        // its place.
        if ((flags & 2) != 0) {
            otherColor = z1.s_2.g;
        }
        x0.a1_2 colors = (x0.a1_2) composer.j(x0.b1_2.a);
        ColorScheme surfaceColors = surfaceColors(colors);
        long unspecified = z1.s_2.g;
        // Top and bottom come from the arguments; left and right receive z1.s_2.g. copy keeps a
        // cached color only where the argument equals 16.
        return surfaceColors.copy(color, otherColor, unspecified, unspecified);
    }

    public static ColorScheme cachedColors(long color, long otherColor, c1.m0_2 composer) {
        long unspecified = z1.s_2.g;
        x0.a1_2 colors = (x0.a1_2) composer.j(x0.b1_2.a);
        ColorScheme colorScheme = colors.X;
        // Built once per x0.a1_2 and stored in its X field. Left and right pass their tokens
        // through z1.s_2.c with 0.12 and 0.38.
        if (colorScheme == null) {
            colorScheme = new ColorScheme(x0.b1_2.d(colors, b1.y_2.a), x0.b1_2.d(colors, b1.y_2.g), z1.s_2.c(0.12f, x0.b1_2.d(colors, b1.y_2.c)), z1.s_2.c(0.38f, x0.b1_2.d(colors, b1.y_2.d)));
            colors.X = colorScheme;
        }
        return colorScheme.copy(color, otherColor, unspecified, unspecified);
    }

    public static ColorScheme surfaceColors(x0.a1_2 colors) {
        // Cached in W. The first call reads four b1.w_2 tokens, passing left and right through
        // z1.s_2.c, and stores the result; later calls return that object.
        ColorScheme colorScheme = colors.W;
        if (colorScheme == null) {
            long d = x0.b1_2.d(colors, b1.w_2.a);
            long d2 = x0.b1_2.d(colors, b1.w_2.j);
            long c = z1.s_2.c(b1.w_2.e, x0.b1_2.d(colors, b1.w_2.c));
            long c2 = z1.s_2.c(b1.w_2.g, x0.b1_2.d(colors, b1.w_2.f));
            ColorScheme colorScheme2 = new ColorScheme(d, d2, c, c2);
            colors.W = colorScheme2;
            return colorScheme2;
        }
        return colorScheme;
    }

    public static ColorScheme elevatedColors(x0.a1_2 colors) {
        ColorScheme colorScheme = colors.Y;
        if (colorScheme == null) {
            long transparent = z1.s_2.f;
            // Top and left are both z1.s_2.f; the result is cached in Y.
            ColorScheme colorScheme2 = new ColorScheme(transparent, x0.b1_2.d(colors, b1.g0_2.c), transparent, z1.s_2.c(b1.g0_2.b, x0.b1_2.d(colors, b1.g0_2.a)));
            colors.Y = colorScheme2;
            return colorScheme2;
        }
        return colorScheme;
    }

    public static ColorScheme primaryColors(x0.a1_2 colors) {
        ColorScheme colorScheme = colors.Z;
        if (colorScheme == null) {
            long transparent = z1.s_2.f;
            // Same layout as elevatedColors, using b1.m_2 and b1.u0_2 tokens, cached in Z.
            ColorScheme colorScheme2 = new ColorScheme(transparent, x0.b1_2.d(colors, b1.m_2.Primary), transparent, z1.s_2.c(b1.u0_2.b, x0.b1_2.d(colors, b1.u0_2.a)));
            colors.Z = colorScheme2;
            return colorScheme2;
        }
        return colorScheme;
    }
}
