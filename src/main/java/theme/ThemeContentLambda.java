/*
 * Wraps a theme call as a two-argument function: invoke casts its first argument to Composer,
 * ignores the second, and passes the stored flags and lambda to AppHelpers.appTheme with the value
 * from u_2.M(385).
 */
package theme;

import app.flow2.Composer;
import c1.u_2;

import ki.Unit;

import m1.ComposableLambda;

import xi.Function2;

import app.notify.AppHelpers;

public final class ThemeContentLambda implements Function2 {
    public final boolean isDarkTheme;
    public final ComposableLambda themeState;
    public final boolean isHighContrast;

    /**
     * The trailing int is not stored; argument order matches the appTheme call, not the field
     * declaration order.
     */
    public ThemeContentLambda(boolean isDarkTheme, boolean isHighContrast,
                              ComposableLambda themeState, int unused) {
        this.isDarkTheme = isDarkTheme;
        this.isHighContrast = isHighContrast;
        this.themeState = themeState;
    }

    @Override
    public final Object invoke(Object composerInput, Object changeFlagsInput) {
        Composer composer = (Composer) composerInput;
        int extendedChangeFlags = u_2.M(385);
        AppHelpers.appTheme(isDarkTheme, isHighContrast, themeState, composer, extendedChangeFlags);
        return Unit.a;
    }
}
