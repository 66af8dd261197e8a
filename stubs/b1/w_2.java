// Stand-in for material3's FilledIconButtonTokens under its lost name: a container, j icon colour, c / e disabled
// container colour and opacity, f / g disabled icon colour and opacity (real colour-scheme keys).
package b1;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class w_2 {
    private w_2() {}

    public static final ColorSchemeKeyTokens a = ColorSchemeKeyTokens.Primary;
    public static final ColorSchemeKeyTokens c = ColorSchemeKeyTokens.OnSurface;
    public static final float e = 0.12f;
    public static final ColorSchemeKeyTokens f = ColorSchemeKeyTokens.OnSurface;
    public static final float g = 0.38f;
    public static final ColorSchemeKeyTokens j = ColorSchemeKeyTokens.OnPrimary;
}
