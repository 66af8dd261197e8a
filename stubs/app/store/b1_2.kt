// Stand-in for material3's ColorSchemeKt under its second lost name: a = LocalColorScheme (as a1_2, computed from
// the real LocalColorScheme), c / f = darkColorScheme / lightColorScheme with the compiled default masks (the
// error-container pair is not passed), e = the theme's colour for a colour token.
package app.store

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.graphics.Color
import x0.color
import x0.composeValue

object b1_2 {
    /**
     * Unlike material3's LocalColorScheme, whose default is a fixed lightColorScheme(), this
     * local's default is computed from the real LocalColorScheme's current value. It therefore
     * follows whatever scheme an enclosing MaterialTheme provides.
     */
    @JvmField
    val a: c1.a3_2 = c1.a3_2(
        compositionLocalWithComputedDefaultOf<Any?> { a1_2(x0.M3Internals.localColorScheme().currentValue) }
    )

    @JvmStatic
    fun c(
        primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long,
        secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long, tertiary: Long,
        onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long, background: Long, onBackground: Long,
        surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, surfaceTint: Long,
        inverseSurface: Long, inverseOnSurface: Long, error: Long, onError: Long, outline: Long, outlineVariant: Long,
        scrim: Long, surfaceBright: Long, surfaceContainer: Long, surfaceContainerHigh: Long,
        surfaceContainerHighest: Long, surfaceContainerLow: Long, surfaceContainerLowest: Long, surfaceDim: Long,
        f0: Long, f1: Long, f2: Long, f3: Long, f4: Long, f5: Long, f6: Long, f7: Long, f8: Long, f9: Long, f10: Long,
        f11: Long, defaults: Int, defaults1: Int
    ): a1_2 {
        val given = Given(defaults, defaults1)
        val base = darkColorScheme()
        return a1_2(
            darkColorScheme(
                given.c(0, primary, base.primary), given.c(1, onPrimary, base.onPrimary),
                given.c(2, primaryContainer, base.primaryContainer), given.c(3, onPrimaryContainer, base.onPrimaryContainer),
                given.c(4, inversePrimary, base.inversePrimary), given.c(5, secondary, base.secondary),
                given.c(6, onSecondary, base.onSecondary), given.c(7, secondaryContainer, base.secondaryContainer),
                given.c(8, onSecondaryContainer, base.onSecondaryContainer), given.c(9, tertiary, base.tertiary),
                given.c(10, onTertiary, base.onTertiary), given.c(11, tertiaryContainer, base.tertiaryContainer),
                given.c(12, onTertiaryContainer, base.onTertiaryContainer), given.c(13, background, base.background),
                given.c(14, onBackground, base.onBackground), given.c(15, surface, base.surface),
                given.c(16, onSurface, base.onSurface), given.c(17, surfaceVariant, base.surfaceVariant),
                given.c(18, onSurfaceVariant, base.onSurfaceVariant), given.c(19, surfaceTint, Color.Unspecified),
                given.c(20, inverseSurface, base.inverseSurface), given.c(21, inverseOnSurface, base.inverseOnSurface),
                given.c(22, error, base.error), given.c(23, onError, base.onError),
                base.errorContainer, base.onErrorContainer,
                given.c(26, outline, base.outline), given.c(27, outlineVariant, base.outlineVariant),
                given.c(28, scrim, base.scrim), given.c(29, surfaceBright, base.surfaceBright),
                given.c(30, surfaceContainer, base.surfaceContainer),
                given.c(31, surfaceContainerHigh, base.surfaceContainerHigh),
                given.c(32, surfaceContainerHighest, base.surfaceContainerHighest),
                given.c(33, surfaceContainerLow, base.surfaceContainerLow),
                given.c(34, surfaceContainerLowest, base.surfaceContainerLowest),
                given.c(35, surfaceDim, base.surfaceDim)
            ).fixTint(given, 19, surfaceTint)
        )
    }

    @JvmStatic
    fun f(
        primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long,
        secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long, tertiary: Long,
        onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long, background: Long, onBackground: Long,
        surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, surfaceTint: Long,
        inverseSurface: Long, inverseOnSurface: Long, error: Long, onError: Long, outline: Long, outlineVariant: Long,
        scrim: Long, surfaceBright: Long, surfaceContainer: Long, surfaceContainerHigh: Long,
        surfaceContainerHighest: Long, surfaceContainerLow: Long, surfaceContainerLowest: Long, surfaceDim: Long,
        f0: Long, f1: Long, f2: Long, f3: Long, f4: Long, f5: Long, f6: Long, f7: Long, f8: Long, f9: Long, f10: Long,
        f11: Long, defaults: Int, defaults1: Int
    ): a1_2 {
        val given = Given(defaults, defaults1)
        val base = lightColorScheme()
        return a1_2(
            lightColorScheme(
                given.c(0, primary, base.primary), given.c(1, onPrimary, base.onPrimary),
                given.c(2, primaryContainer, base.primaryContainer), given.c(3, onPrimaryContainer, base.onPrimaryContainer),
                given.c(4, inversePrimary, base.inversePrimary), given.c(5, secondary, base.secondary),
                given.c(6, onSecondary, base.onSecondary), given.c(7, secondaryContainer, base.secondaryContainer),
                given.c(8, onSecondaryContainer, base.onSecondaryContainer), given.c(9, tertiary, base.tertiary),
                given.c(10, onTertiary, base.onTertiary), given.c(11, tertiaryContainer, base.tertiaryContainer),
                given.c(12, onTertiaryContainer, base.onTertiaryContainer), given.c(13, background, base.background),
                given.c(14, onBackground, base.onBackground), given.c(15, surface, base.surface),
                given.c(16, onSurface, base.onSurface), given.c(17, surfaceVariant, base.surfaceVariant),
                given.c(18, onSurfaceVariant, base.onSurfaceVariant), given.c(19, surfaceTint, Color.Unspecified),
                given.c(20, inverseSurface, base.inverseSurface), given.c(21, inverseOnSurface, base.inverseOnSurface),
                given.c(22, error, base.error), given.c(23, onError, base.onError),
                base.errorContainer, base.onErrorContainer,
                given.c(26, outline, base.outline), given.c(27, outlineVariant, base.outlineVariant),
                given.c(28, scrim, base.scrim), given.c(29, surfaceBright, base.surfaceBright),
                given.c(30, surfaceContainer, base.surfaceContainer),
                given.c(31, surfaceContainerHigh, base.surfaceContainerHigh),
                given.c(32, surfaceContainerHighest, base.surfaceContainerHighest),
                given.c(33, surfaceContainerLow, base.surfaceContainerLow),
                given.c(34, surfaceContainerLowest, base.surfaceContainerLowest),
                given.c(35, surfaceDim, base.surfaceDim)
            ).fixTint(given, 19, surfaceTint)
        )
    }

    // The theme's colour for a colour token.
    @JvmStatic
    fun e(key: Any?, composer: androidx.compose.runtime.Composer): Long {
        val scheme = composer.composeValue { x0.M3Internals.localColorScheme().current }
        return x0.M3Internals.fromToken(scheme, key)
    }

    // Which of the 48 compiled parameters were given (two mask words).
    private class Given(val mask: Int, val mask1: Int) {
        fun isGiven(i: Int): Boolean = if (i < 32) (mask ushr i) and 1 == 0 else (mask1 ushr (i - 32)) and 1 == 0
        fun c(i: Int, v: Long, default: Color): Color = if (isGiven(i)) color(v) else default
    }

    // The real functions default surfaceTint to primary.
    private fun ColorScheme.fixTint(given: Given, i: Int, tint: Long): ColorScheme =
        if (given.isGiven(i)) this else copy(surfaceTint = primary)
}
