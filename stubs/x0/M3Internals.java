// Plumbing for the material3 stand-ins (not a library class): reaches material3's composition locals and token
// lookups that Kotlin sees as internal but the JVM sees as public.
package x0;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Exposes material3's typography and colour-scheme composition locals and token lookups to Java
 * callers by calling the generated Kt accessors directly. The typography lookup maps each listed
 * TypographyKeyTokens value to the theme style of the same name, and any other value falls to
 * labelSmall.
 */
public final class M3Internals {
    private M3Internals() {}

    public static ProvidableCompositionLocal<Typography> localTypography() {
        return TypographyKt.getLocalTypography();
    }

    public static ProvidableCompositionLocal<ColorScheme> localColorScheme() {
        return ColorSchemeKt.getLocalColorScheme();
    }

    // fromToken(scheme, a ColorSchemeKeyTokens value)
    public static long fromToken(ColorScheme scheme, Object key) {
        return ColorSchemeKt.fromToken(scheme, (androidx.compose.material3.tokens.ColorSchemeKeyTokens) key);
    }

    // The theme's TextStyle for a TypographyKeyTokens value.
    public static androidx.compose.ui.text.TextStyle fromToken(Typography typography, Object key) {
        switch ((androidx.compose.material3.tokens.TypographyKeyTokens) key) {
            case DisplayLarge: return typography.getDisplayLarge();
            case DisplayMedium: return typography.getDisplayMedium();
            case DisplaySmall: return typography.getDisplaySmall();
            case HeadlineLarge: return typography.getHeadlineLarge();
            case HeadlineMedium: return typography.getHeadlineMedium();
            case HeadlineSmall: return typography.getHeadlineSmall();
            case TitleLarge: return typography.getTitleLarge();
            case TitleMedium: return typography.getTitleMedium();
            case TitleSmall: return typography.getTitleSmall();
            case BodyLarge: return typography.getBodyLarge();
            case BodyMedium: return typography.getBodyMedium();
            case BodySmall: return typography.getBodySmall();
            case LabelLarge: return typography.getLabelLarge();
            case LabelMedium: return typography.getLabelMedium();
            default: return typography.getLabelSmall();
        }
    }
}
