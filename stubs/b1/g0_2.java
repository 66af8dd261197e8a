// Stand-in for material3's IconButtonTokens under its lost name: c icon colour, a / b disabled icon colour and
// opacity (real colour-scheme keys).
package b1;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class g0_2 {
    private g0_2() {}

    public static final ColorSchemeKeyTokens a = ColorSchemeKeyTokens.OnSurface;
    public static final float b = 0.38f;
    public static final ColorSchemeKeyTokens c = ColorSchemeKeyTokens.OnSurfaceVariant;
}
