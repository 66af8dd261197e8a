// Stand-in for material3's ColorSchemeKeyTokens under its lost name: the colour-scheme keys the first commit names
// (the real enum's values).
package b1;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class m_2 {
    private m_2() {}

    public static final ColorSchemeKeyTokens Primary = ColorSchemeKeyTokens.Primary;
}
