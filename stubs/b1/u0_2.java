// Stand-in for material3's OutlinedIconButtonTokens under its lost name: a / b the disabled icon colour and opacity.
package b1;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class u0_2 {
    private u0_2() {}

    public static final ColorSchemeKeyTokens a = ColorSchemeKeyTokens.OnSurface;
    public static final float b = 0.38f;
}
