// Stand-in for material3's DialogTokens under its lost name: a the action label colour key, b its typography key
// (the real token values).
package b1;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public final class o_2 {
    private o_2() {}

    public static final ColorSchemeKeyTokens a = ColorSchemeKeyTokens.Primary;
    public static final TypographyKeyTokens b = TypographyKeyTokens.LabelLarge;
}
