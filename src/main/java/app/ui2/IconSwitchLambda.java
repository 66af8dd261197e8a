/*
 * Picks one of thirty branches by an index fixed at construction. invoke casts its first argument
 * to c1.m0_2 and reads the second as an int. In every branch, when that int's low two bits equal 2
 * and composer.E() returns true, it only calls composer.V(). Otherwise most branches pass a string
 * from the stored AppStrings, either as text to x8_2.b or as the label of an icon to x0.b4.b,
 * usually with a color from ThemeColors. Every branch returns the shared ki.q_2.a value.
 */
package app.ui2;

import icons.BackIconHolder;
import app.i18n.AppStrings;
import app.ui.widgets.WidgetUtils;
import theme.ThemeColors;
import app.store.n9_2;
import app.store.o9_2;
import app.store.x8_2;

public final class IconSwitchLambda implements xi.e_2 {

    /**
     * Values 0 to 28 pick a specific case, and any other value, including a negative one, falls to
     * the default branch.
     */
    public final int index;

    /**
     * Supplies every string the branches pass on; its methods are called at invoke time, not when
     * the lambda is built.
     */
    public final AppStrings stringSource;

    /**
     * The parameters arrive strings first and index second, the reverse of the field order, and
     * the index is not range-checked.
     */
    public IconSwitchLambda(AppStrings appStrings, int i) {
        this.index = i;
        this.stringSource = appStrings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting to Number rather than Integer accepts any boxed numeric type; a non-number
        // argument throws ClassCastException before any branch runs.
        int intValue = ((Number) obj2).intValue();
        int i = this.index;
        // Read once here and used only by the branches that call z.a2_2.o.
        s1.n_2 modifierCompanion = s1.n_2.a;
        ki.q_2 unit = ki.q_2.a;
        AppStrings appStrings = this.stringSource;
        c1.m0_2 composer;
        // Example: index 3 with a flag of 7 gives 7 & 3 = 3, so the insights text is passed on;
        // with a flag of 6, 6 & 3 = 2, and if composer.E() is true the branch calls composer.V()
        // and passes nothing.
        switch (i) {
            case 0:
                composer = (c1.m0_2) obj;
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    String strAchievements = appStrings.achievements();
                    // The style is field g of the value the composer returns for key o9_2.a; only
                    // cases 0, 3 and 22 supply a style this way, and the other text cases pass
                    // null.
                    d3.n0_2 bodyStyle = ((n9_2) composer.j(o9_2.a)).g;
                    // The final argument 131066 goes with a supplied style; the null-style text
                    // cases use 262138, or 262142 when they also pass 0L as the color.
                    x8_2.b(strAchievements, null, ThemeColors.getBodyWeight(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                }
                return unit;
            case 1:
                composer = (c1.m0_2) obj;
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // Cases 1, 4 and 23 make this same call with the back label; case 2 differs
                    // only in using the back-to-challenges label.
                    x0.b4.b(BackIconHolder.getBackIcon(), appStrings.back(), null, ThemeColors.getBodyWeight(composer), composer, 0, 4);
                }
                return unit;
            case 2:
                composer = (c1.m0_2) obj;
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    x0.b4.b(BackIconHolder.getBackIcon(), appStrings.backToChallenges(), null, ThemeColors.getBodyWeight(composer), composer, 0, 4);
                }
                return unit;
            case 3:
                composer = (c1.m0_2) obj;
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // Mirrors case 0, with the insights string in place of achievements.
                    String strInsights = appStrings.insights();
                    d3.n0_2 bodyStyle2 = ((n9_2) composer.j(o9_2.a)).g;
                    x8_2.b(strInsights, null, ThemeColors.getBodyWeight(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle2, composer, 0, 0, 131066);
                }
                return unit;
            case 4:
                composer = (c1.m0_2) obj;
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    x0.b4.b(BackIconHolder.getBackIcon(), appStrings.back(), null, ThemeColors.getBodyWeight(composer), composer, 0, 4);
                }
                return unit;
            case 5:
                composer = (c1.m0_2) obj;
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // From here most text cases pass null for the style and differ only in the
                    // AppStrings label and in which ThemeColors getter supplies the color.
                    x8_2.b(appStrings.titleLabel(), null, ThemeColors.getBodyWeight(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                }
                return unit;
            case 6:
                composer = (c1.m0_2) obj;
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // Passes 0L where other cases pass a ThemeColors color; case 16 does the same
                    // for the button label.
                    x8_2.b(appStrings.actionLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return unit;
            case 7:
                composer = (c1.m0_2) obj;
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // Unlike case 27, this icon comes from a call to u0.b_2.e() on every
                    // invocation, with no cache field checked here.
                    f2.f_2 close = u0.b_2.e();
                    String removeFriendLabel = appStrings.removeFriend();
                    long tint = ThemeColors.getBodyFontSize(composer);
                    // The icon gets a modifier from z.a2_2.o with 18, and 384 is passed as the
                    // flag argument where the unsized icon calls pass 0; cases 11 and 28 use 16
                    // instead of 18.
                    x0.b4.b(close, removeFriendLabel, z.a2_2.o(modifierCompanion, 18), tint, composer, 384, 0);
                }
                return unit;
            case 8:
                composer = (c1.m0_2) obj;
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    f2.f_2 close2 = u0.b_2.e();
                    String declineLabel = appStrings.decline();
                    long tint2 = ThemeColors.getBodyFontSize(composer);
                    // Same call shape as case 7; only the label differs.
                    x0.b4.b(close2, declineLabel, z.a2_2.o(modifierCompanion, 18), tint2, composer, 384, 0);
                }
                return unit;
            case 9:
                composer = (c1.m0_2) obj;
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // Uses the static ThemeColors.primaryColor field rather than a composer-based
                    // getter, and passes 3072 in the flag position along with 4 as the last
                    // argument.
                    x0.b4.b(WidgetUtils.getChevronLeft(), appStrings.previousDay(), null, ThemeColors.primaryColor, composer, 3072, 4);
                }
                return unit;
            case 10:
                composer = (c1.m0_2) obj;
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // Cases 10 and 12 use the same u0.b_2.e() icon with no size modifier, labeled
                    // delete and remove respectively.
                    x0.b4.b(u0.b_2.e(), appStrings.delete(), null, ThemeColors.getBodyFontSize(composer), composer, 0, 4);
                }
                return unit;
            case 11:
                composer = (c1.m0_2) obj;
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    f2.f_2 close3 = u0.b_2.e();
                    String removeLabel = appStrings.remove();
                    long tint3 = ThemeColors.getBodyFontSize(composer);
                    // Identical to case 28; both pair the remove label with a modifier sized 16.
                    x0.b4.b(close3, removeLabel, z.a2_2.o(modifierCompanion, 16), tint3, composer, 384, 0);
                }
                return unit;
            case 12:
                composer = (c1.m0_2) obj;
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    x0.b4.b(u0.b_2.e(), appStrings.remove(), null, ThemeColors.getBodyFontSize(composer), composer, 0, 4);
                }
                return unit;
            case 13:
                composer = (c1.m0_2) obj;
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // Cases 13, 19, 21 and 26 take their color from getBodyFontSize, while the
                    // other null-style text cases use getBodyWeight.
                    x8_2.b(appStrings.messageLabel(), null, ThemeColors.getBodyFontSize(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                }
                return unit;
            case 14:
                composer = (c1.m0_2) obj;
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    x8_2.b(appStrings.headingLabel(), null, ThemeColors.getBodyWeight(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                }
                return unit;
            case 15:
                composer = (c1.m0_2) obj;
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    x8_2.b(appStrings.captionLabel(), null, ThemeColors.getBodyWeight(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                }
                return unit;
            case 16:
                composer = (c1.m0_2) obj;
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    x8_2.b(appStrings.buttonLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return unit;
            case 17:
                composer = (c1.m0_2) obj;
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // The only branch that takes its icon from u0.h_2.d(); it is paired with the
                    // edit label.
                    x0.b4.b(u0.h_2.d(), appStrings.edit(), null, ThemeColors.getBodyFontSize(composer), composer, 0, 4);
                }
                return unit;
            case 18:
                composer = (c1.m0_2) obj;
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    x8_2.b(appStrings.headerLabel(), null, ThemeColors.getBodyWeight(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                }
                return unit;
            case 19:
                composer = (c1.m0_2) obj;
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    x8_2.b(appStrings.detailLabel(), null, ThemeColors.getBodyFontSize(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                }
                return unit;
            case 20:
                composer = (c1.m0_2) obj;
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    x8_2.b(appStrings.sectionLabel(), null, ThemeColors.getBodyWeight(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                }
                return unit;
            case 21:
                composer = (c1.m0_2) obj;
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    x8_2.b(appStrings.descriptionLabel(), null, ThemeColors.getBodyFontSize(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                }
                return unit;
            case 22:
                composer = (c1.m0_2) obj;
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    String strSettings = appStrings.settings();
                    d3.n0_2 bodyStyle3 = ((n9_2) composer.j(o9_2.a)).g;
                    // Same pattern as cases 0 and 3, with the settings string.
                    x8_2.b(strSettings, null, ThemeColors.getBodyWeight(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle3, composer, 0, 0, 131066);
                }
                return unit;
            case 23:
                composer = (c1.m0_2) obj;
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // Same call as cases 1 and 4.
                    x0.b4.b(BackIconHolder.getBackIcon(), appStrings.back(), null, ThemeColors.getBodyWeight(composer), composer, 0, 4);
                }
                return unit;
            case 24:
                composer = (c1.m0_2) obj;
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    x8_2.b(appStrings.nameLabel(), null, ThemeColors.getBodyWeight(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                }
                return unit;
            case 25:
                composer = (c1.m0_2) obj;
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    x8_2.b(appStrings.subtitleLabel(), null, ThemeColors.getBodyWeight(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                }
                return unit;
            case 26:
                composer = (c1.m0_2) obj;
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    x8_2.b(appStrings.hintLabel(), null, ThemeColors.getBodyFontSize(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                }
                return unit;
            case 27:
                composer = (c1.m0_2) obj;
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // Reads a static cache field; on first use it is null and the icon is built
                    // below, after which later calls reuse the stored value.
                    f2.f_2 history = u0.e_2.b;
                    if (history == null) {
                        // Builds the filled history icon once and caches it.
                        f2.e_2 builder = new f2.e_2("Filled.History", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = f2.i0_2.a;
                        z1.p0_2 fill = new z1.p0_2(z1.s_2.b);
                        f2.g_2 path = q1.v_2.g(13.0F, 3.0F);
                        path.g(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                        path.j(1.0F, 12.0F);
                        path.k(3.89F, 3.89F);
                        path.k(0.07F, 0.14F);
                        path.j(9.0F, 12.0F);
                        path.j(6.0F, 12.0F);
                        path.g(0.0F, -3.87F, 3.13F, -7.0F, 7.0F, -7.0F);
                        path.n(7.0F, 3.13F, 7.0F, 7.0F);
                        path.n(-3.13F, 7.0F, -7.0F, 7.0F);
                        path.g(-1.93F, 0.0F, -3.68F, -0.79F, -4.94F, -2.06F);
                        path.k(-1.42F, 1.42F);
                        path.f(8.27F, 19.99F, 10.51F, 21.0F, 13.0F, 21.0F);
                        path.g(4.97F, 0.0F, 9.0F, -4.03F, 9.0F, -9.0F);
                        path.n(-4.03F, -9.0F, -9.0F, -9.0F);
                        path.e();
                        path.l(12.0F, 8.0F);
                        path.p(5.0F);
                        path.k(4.28F, 2.54F);
                        path.k(0.72F, -1.21F);
                        path.k(-3.5F, -2.08F);
                        path.j(13.5F, 8.0F);
                        path.j(12.0F, 8.0F);
                        path.e();
                        // The finished path is attached to the builder with the solid fill before
                        // builder.b() is called and its result is kept.
                        f2.e_2.a(builder, path.a, fill);
                        history = builder.b();
                        // Writing the static field is what makes the null check above skip the
                        // build on later invocations.
                        u0.e_2.b = history;
                    }
                    // Passes 0L as the color and 12 as the last argument, unlike the other icon
                    // calls, which pass 4 or 0.
                    x0.b4.b(history, appStrings.walkHistory(), null, 0L, composer, 0, 12);
                }
                return unit;
            case 28:
                composer = (c1.m0_2) obj;
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    f2.f_2 close4 = u0.b_2.e();
                    String removeLabel2 = appStrings.remove();
                    long tint4 = ThemeColors.getBodyFontSize(composer);
                    x0.b4.b(close4, removeLabel2, z.a2_2.o(modifierCompanion, 16), tint4, composer, 384, 0);
                }
                return unit;
            // Reached for any index other than 0 to 28, so an unexpected index still passes the
            // summary label instead of failing.
            default:
                composer = (c1.m0_2) obj;
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // Uses getBodyWeight and the 262138 argument, matching the other null-style
                    // text cases such as case 5.
                    x8_2.b(appStrings.summaryLabel(), null, ThemeColors.getBodyWeight(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                }
                return unit;
        }
    }
}
