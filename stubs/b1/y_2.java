// Stand-in for material3's FilledTonalIconButtonTokens under its lost name: a container, g icon colour, c / d the
// disabled container and icon colours (real colour-scheme keys).
package b1;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class y_2 {
    private y_2() {}

    public static final ColorSchemeKeyTokens a = ColorSchemeKeyTokens.SecondaryContainer;
    public static final ColorSchemeKeyTokens c = ColorSchemeKeyTokens.OnSurface;
    public static final ColorSchemeKeyTokens d = ColorSchemeKeyTokens.OnSurface;
    public static final ColorSchemeKeyTokens g = ColorSchemeKeyTokens.OnSecondaryContainer;
}
