/*
 * Wraps a Function0 callback in one of twenty-six composable bodies chosen by variant. Most
 * variants pass the callback and a prebuilt lambda from another singleton holder to v_2.h or
 * v_2.r. Variants 2, 10, 16 and 24 call t_2.b with a title lambda, colors from k9_2.b, and content
 * that is a new ScreenSectionContent of variant 1, 9, 15 or 23 over the same callback. Each body
 * draws only when the change bits or composer.E() allow it, and otherwise calls composer.V().
 */
package app.challenge;

import app.export.ContentWrapper;
import app.export.ControlStyles;

import app.preferences.ComposableLambdas;

import app.screens.ScreenLambdas;

import theme.ThemeColors;

import app.ui2.ColorTokens;
import app.ui2.ComposableLambdaCache;
import app.ui2.ComposableLambdaCacheB;
import app.ui2.ComposableLambdaCacheC;
import app.ui2.DialogComposables;
import app.ui2.LambdaSingletons;
import app.ui2.ProfileLambdas;
import app.ui2.ScreenSingletons;
import app.ui2.SecureScreen;
import app.ui2.TextStyleTokens;
import app.ui2.ThemeKeys;
import app.ui2.ThemeStyles;

import c1.m0_2;

import kotlin.Unit;

import app.store.j9_2;
import app.store.k9_2;
import app.store.t_2;
import app.store.v_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import z1.s_2;

/**
 * Immutable after construction; one class serves all variants, so the variant number, not the
 * type, decides what invoke emits.
 */
public final class ScreenSectionContent implements Function2<m0_2, Integer, Unit> {
    /**
     * Values 0 through 24 select a specific body; any other value, including negatives, takes the
     * default branch with DialogComposables.heroImageLambda.
     */
    public final int variant;
    /**
     * Passed on to v_2.h, to v_2.r, to a nested instance, or in variant 13 to ContentWrapper as
     * content::invoke; this class itself never calls it.
     */
    public final Function0<Unit> content;

    @Override // xi.Function2
    public Unit invoke(m0_2 composer, Integer num) {
        // All twenty-six branches are identical: each unboxes num, runs the int overload and
        // returns Unit.INSTANCE, and a null num throws NullPointerException.
        switch (this.variant) {
            case 0:
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            case 1:
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            case 2:
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            case 3:
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            case 4:
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            case 5:
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            case 6:
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            case 7:
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            case 8:
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            case 9:
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            case 10:
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            case 11:
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            case 12:
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            case 13:
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            case 14:
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            case 15:
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            case 16:
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            case 17:
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            case 18:
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            case 19:
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            case 20:
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            case 21:
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            case 22:
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            case 23:
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            case 24:
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
            default:
                invoke(composer, num.intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Argument order is callback, then variant; nested instances built in invoke reuse
     * this.content with the fixed variants 1, 9, 15 and 23.
     */
    public ScreenSectionContent(Function0<Unit> function0, int i) {
        this.variant = i;
        this.content = function0;
    }

    /**
     * Every branch checks the change bits the same way: for i = 2, 2 & 3 is 2 and composer.E()
     * decides between V() and drawing; for i = 0, drawing always happens.
     */
    public final void invoke(m0_2 composer, int i) {
        switch (this.variant) {
            case 0:
                if ((i & 3) != 2 || !composer.E()) {
                    // The v_2.h variants put the callback first and a lambda in the sixth slot,
                    // with 1572864 and 62 as trailing ints; variant 0 uses this package's
                    // backButtonLambda.
                    v_2.h(this.content, null, false, null, null, ComposableSingletons.backButtonLambda, composer, 1572864, 62);
                } else {
                    composer.V();
                }
                return;
            case 1:
                if ((i & 3) != 2 || !composer.E()) {
                    // Variant 1 is also the inner body that variant 2 builds.
                    v_2.h(this.content, null, false, null, null, ComposableLambdas.identityInverseComposable, composer, 1572864, 62);
                } else {
                    composer.V();
                }
                return;
            case 2:
                if ((i & 3) != 2 || !composer.E()) {
                    // Variant 2 wraps variant 1: the inner instance gets the same callback and
                    // becomes the content argument through m1.h_2.e, while its colors come from
                    // the body color rather than s_2.f.
                    t_2.b(ComposableLambdas.identityComposable, null, m1.h_2.e(-567192144, new ScreenSectionContent(content, 1), composer), null, 0.0f, null, k9_2.b(ThemeColors.getBodyColor(composer), composer), composer, 390, 186);
                } else {
                    composer.V();
                }
                return;
            case 3:
                if ((i & 3) != 2 || !composer.E()) {
                    v_2.h(this.content, null, false, null, null, ScreenLambdas.backLambda, composer, 1572864, 62);
                } else {
                    composer.V();
                }
                return;
            case 4:
                if ((i & 3) != 2 || !composer.E()) {
                    // The v_2.r variants put the lambda in the seventh slot with 805306368 and 510
                    // as trailing ints; variants 4, 5, 7, 8, 11, 12, 17, 20, 21, 22 and the
                    // default take this form.
                    v_2.r(this.content, null, false, null, null, null, ControlStyles.secondaryStyle, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return;
            case 5:
                if ((i & 3) != 2 || !composer.E()) {
                    v_2.r(this.content, null, false, null, null, null, ComposableLambdaCache.cancelButton, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return;
            case 6:
                if ((i & 3) != 2 || !composer.E()) {
                    v_2.h(this.content, null, false, null, null, ComposableLambdaCache.backButton, composer, 1572864, 62);
                } else {
                    composer.V();
                }
                return;
            case 7:
                if ((i & 3) != 2 || !composer.E()) {
                    v_2.r(this.content, null, false, null, null, null, ComposableLambdaCacheB.rolesButton, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return;
            case 8:
                if ((i & 3) != 2 || !composer.E()) {
                    v_2.r(this.content, null, false, null, null, null, ComposableLambdaCacheB.refreshButton, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return;
            case 9:
                if ((i & 3) != 2 || !composer.E()) {
                    // Variant 9 is also the inner body of variant 10.
                    v_2.h(this.content, null, false, null, null, ComposableLambdaCacheC.backButton, composer, 1572864, 62);
                } else {
                    composer.V();
                }
                return;
            case 10:
                if ((i & 3) != 2 || !composer.E()) {
                    j9_2 colors = k9_2.b(s_2.f, composer);
                    // Variant 10 nests variant 9, so variant 9's v_2.h call with
                    // ComposableLambdaCacheC.backButton becomes the content argument of t_2.b.
                    t_2.b(ComposableLambdaCacheC.blockedUsersTitle, null, m1.h_2.e(392740751, new ScreenSectionContent(content, 9), composer), null, 0.0f, null, colors, composer, 390, 186);
                } else {
                    composer.V();
                }
                return;
            case 11:
                if ((i & 3) != 2 || !composer.E()) {
                    v_2.r(this.content, null, false, null, null, null, ThemeStyles.firstButtonContent, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return;
            case 12:
                if ((i & 3) != 2 || !composer.E()) {
                    v_2.r(this.content, null, false, null, null, null, ThemeStyles.secondButtonContent, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return;
            case 13:
                if ((i & 3) != 2 || !composer.E()) {
                    j9_2 colors = k9_2.b(s_2.f, composer);
                    // Variant 13 differs from the other t_2.b calls: it fills both the third and
                    // fourth arguments, with ProfileLambdas(23) and a ContentWrapper over
                    // content::invoke, and passes 3462 and 178 instead of 390 and 186.
                    t_2.b(TextStyleTokens.title, null, m1.h_2.e(1087911124, new ProfileLambdas(23), composer), m1.h_2.e(199272061, new ContentWrapper(content::invoke, 1), composer), 0.0f, null, colors, composer, 3462, 178);
                } else {
                    composer.V();
                }
                return;
            case 14:
                if ((i & 3) != 2 || !composer.E()) {
                    v_2.h(this.content, null, false, null, null, TextStyleTokens.iconContent, composer, 1572864, 62);
                } else {
                    composer.V();
                }
                return;
            case 15:
                if ((i & 3) != 2 || !composer.E()) {
                    // Variant 15 is also the inner body of variant 16.
                    v_2.h(this.content, null, false, null, null, ThemeKeys.bodyStyle, composer, 1572864, 62);
                } else {
                    composer.V();
                }
                return;
            case 16:
                if ((i & 3) != 2 || !composer.E()) {
                    j9_2 colors = k9_2.b(s_2.f, composer);
                    // Variant 16 nests variant 15, whose body uses ThemeKeys.bodyStyle.
                    t_2.b(ThemeKeys.titleStyle, null, m1.h_2.e(1525740601, new ScreenSectionContent(content, 15), composer), null, 0.0f, null, colors, composer, 390, 186);
                } else {
                    composer.V();
                }
                return;
            case 17:
                if ((i & 3) != 2 || !composer.E()) {
                    v_2.r(this.content, null, false, null, null, null, ThemeKeys.accentColor, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return;
            case 18:
                if ((i & 3) != 2 || !composer.E()) {
                    // Variant 18 is the only v_2.h call with a second argument, z.a2_2.o(s1.n_2.a,
                    // 36), and its trailing ints are 1572912 and 60 rather than 1572864 and 62.
                    v_2.h(this.content, z.a2_2.o(s1.n_2.a, 36), false, null, null, ColorTokens.onSurface, composer, 1572912, 60);
                } else {
                    composer.V();
                }
                return;
            case 19:
                if ((i & 3) != 2 || !composer.E()) {
                    v_2.h(this.content, null, false, null, null, LambdaSingletons.singletonLambda13, composer, 1572864, 62);
                } else {
                    composer.V();
                }
                return;
            case 20:
                if ((i & 3) != 2 || !composer.E()) {
                    v_2.r(this.content, null, false, null, null, null, LambdaSingletons.buttonContent, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return;
            case 21:
                if ((i & 3) != 2 || !composer.E()) {
                    v_2.r(this.content, null, false, null, null, null, ScreenSingletons.errorContent, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return;
            case 22:
                if ((i & 3) != 2 || !composer.E()) {
                    v_2.r(this.content, null, false, null, null, null, SecureScreen.buttonContent, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return;
            case 23:
                if ((i & 3) != 2 || !composer.E()) {
                    // Variant 23 is also the inner body of variant 24.
                    v_2.h(this.content, null, false, null, null, SecureScreen.iconContent, composer, 1572864, 62);
                } else {
                    composer.V();
                }
                return;
            case 24:
                if ((i & 3) != 2 || !composer.E()) {
                    j9_2 colors = k9_2.b(s_2.f, composer);
                    // Variant 24 nests variant 23, so SecureScreen.iconContent reaches t_2.b as
                    // content while SecureScreen.title fills the first slot.
                    t_2.b(SecureScreen.title, null, m1.h_2.e(-722062564, new ScreenSectionContent(content, 23), composer), null, 0.0f, null, colors, composer, 390, 186);
                } else {
                    composer.V();
                }
                return;
            // Reached for every variant outside 0..24, for example 25 or -1.
            default:
                if ((i & 3) != 2 || !composer.E()) {
                    v_2.r(this.content, null, false, null, null, null, DialogComposables.heroImageLambda, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return;
        }
    }
}
