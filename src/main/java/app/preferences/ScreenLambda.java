/*
 * Composable body with two variants chosen by kind. Kind 0 draws a button labelled "Identity"; any
 * other kind draws a back icon described as "Back". Both use the theme's body weight read from the
 * composer. ComposableLambdas wraps the two static instances.
 */
package app.preferences;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import icons.BackIconHolder;

import app.store.AppButton;
import app.store.Icon2;

import app.flow2.Composer;

import theme.ThemeColors;

public final class ScreenLambda implements Function2 {

    public static final ScreenLambda identityInstance = new ScreenLambda(0);
    public static final ScreenLambda backInstance = new ScreenLambda(1);

    public final int kind;

    public ScreenLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;

        switch (kind) {
            case 0: // This was the singleton instance `identityInstance`.
                // Drawing is skipped only when the low two bits of changed equal 2 and the
                // composer reports that it is skipping; skipToGroupEnd then moves past the group.
                // For example, changed 2 with skipping true skips, while changed 3 always draws.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.isSkipping()) {
                    AppButton.draw("Identity", null, ThemeColors.getBodyWeight(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                break;

            default: // This was the singleton instance `backInstance`.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.isSkipping()) {
                    Icon2.draw(BackIconHolder.getIcon(), "Back", null, ThemeColors.getBodyWeight(composer), composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }

        return Unit.INSTANCE;
    }
}
