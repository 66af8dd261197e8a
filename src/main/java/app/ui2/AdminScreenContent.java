/*
 * Provides thirty fixed pieces of admin and post UI, each a shared singleton whose caseIndex picks
 * one branch in invoke. Every branch first tests the low two bits of changed. When they equal 2
 * and the composer's E() returns true, the branch calls V() and emits nothing. Otherwise it makes
 * a single call, either to x8_2.b with a literal text or to x0.b4.b with an icon and a content
 * description. Colors come from ThemeColors, either as fields or as getters that take the
 * composer.
 */
package app.ui2;

import app.data.ComposeHelpers;
import icons.SharedHelpers;
import app.ui3.AppUi;
import theme.ThemeColors;
import theme.ThemeTypography;
import app.store.n9_2;
import app.store.o9_2;
import app.store.x8_2;

/**
 * Instances hold nothing but caseIndex, so the static constants below can be reused wherever the
 * matching piece is needed.
 */
public final class AdminScreenContent implements xi.e_2 {
    /**
     * Indexes run from 0 to 29 in declaration order; 29 has no case label of its own and is drawn
     * by the default branch.
     */
    public static final AdminScreenContent ADMIN_ROLES_TITLE = new AdminScreenContent(0);
    public static final AdminScreenContent USERNAME_HINT = new AdminScreenContent(1);
    public static final AdminScreenContent AT_SYMBOL = new AdminScreenContent(2);
    public static final AdminScreenContent BACK_BUTTON = new AdminScreenContent(3);
    public static final AdminScreenContent ADD_ROLE_BUTTON = new AdminScreenContent(4);
    public static final AdminScreenContent OWNER_NOTICE = new AdminScreenContent(5);
    public static final AdminScreenContent REMOVE_BUTTON = new AdminScreenContent(6);
    public static final AdminScreenContent ASSIGN_ROLE_TITLE = new AdminScreenContent(7);
    public static final AdminScreenContent BACK_BUTTON_ALT = new AdminScreenContent(8);
    public static final AdminScreenContent DELETE_BUTTON = new AdminScreenContent(9);
    public static final AdminScreenContent SHARE_SESSION_BUTTON = new AdminScreenContent(10);
    public static final AdminScreenContent SUSPENDED_NOTICE = new AdminScreenContent(11);
    public static final AdminScreenContent CHANGE_USERNAME_TITLE = new AdminScreenContent(12);
    public static final AdminScreenContent DELETE_ROLE_BUTTON = new AdminScreenContent(13);
    public static final AdminScreenContent EVERYONE_LABEL = new AdminScreenContent(14);
    public static final AdminScreenContent EVERYONE_ICON_BUTTON = new AdminScreenContent(15);
    public static final AdminScreenContent SPECIFIC_USER_LABEL = new AdminScreenContent(16);
    public static final AdminScreenContent SPECIFIC_USER_ICON_BUTTON = new AdminScreenContent(17);
    public static final AdminScreenContent CLEAR_RECIPIENT_BUTTON = new AdminScreenContent(18);
    public static final AdminScreenContent DELETE_RECIPIENT_BUTTON = new AdminScreenContent(19);
    public static final AdminScreenContent BLOCKED_USERS_TITLE = new AdminScreenContent(20);
    public static final AdminScreenContent BACK_BUTTON_BLOCKED = new AdminScreenContent(21);
    public static final AdminScreenContent CREATE_POST_BUTTON = new AdminScreenContent(22);
    public static final AdminScreenContent DELETE_COMMENT_BUTTON = new AdminScreenContent(23);
    public static final AdminScreenContent NEW_POST_TITLE = new AdminScreenContent(24);
    public static final AdminScreenContent CAPTION_LABEL = new AdminScreenContent(25);
    public static final AdminScreenContent ADDITIONAL_DETAILS_LABEL = new AdminScreenContent(26);
    public static final AdminScreenContent DELETE_POST_BUTTON = new AdminScreenContent(27);
    public static final AdminScreenContent REPORT_ICON_BUTTON = new AdminScreenContent(28);
    public static final AdminScreenContent REPORT_LABEL = new AdminScreenContent(29);
    /**
     * Chooses the branch in invoke; any value outside 0 to 28 draws the plain Report text.
     */
    public final int caseIndex;

    public AdminScreenContent(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changed must be a Number; only its low two bits are tested. For example 2 and 6 both
        // give 2 after masking with 3 and can take the early exit, while 3 gives 3 and always
        // draws.
        int changedMask = ((Number) changed).intValue();
        switch (caseIndex) {
            case 0: {
                // Every branch opens with this same test, and the break leaves the switch before
                // anything is drawn.
                if ((changedMask & 3) == 2 && ((c1.m0_2) composer).E()) {
                    ((c1.m0_2) composer).V();
                    break;
                }
                // Reads o9_2.a through the composer's j and takes the g field of the resulting
                // n9_2 as the text style, a lookup repeated only in case 20.
                d3.n0_2 titleStyle = ((n9_2) ((c1.m0_2) composer).j(o9_2.a)).g;
                // Passes that style in the fourteenth slot with 131066 as the last argument, where
                // most other text cases pass null and 262138 or 262142.
                x8_2.b("Admin Roles", null, ThemeColors.getBodyWeight((c1.m0_2) composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, (c1.m0_2) composer, 6, 0, 131066);
                break;
            }
            case 1: {
                if ((changedMask & 3) == 2 && ((c1.m0_2) composer).E()) {
                    ((c1.m0_2) composer).V();
                    break;
                }
                // Uses the getBodyFontSize tint rather than the getBodyWeight tint used by the
                // screen titles.
                x8_2.b("Username, email or UID", null, ThemeColors.getBodyFontSize((c1.m0_2) composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (c1.m0_2) composer, 6, 0, 262138);
                break;
            }
            case 2: {
                if ((changedMask & 3) == 2 && ((c1.m0_2) composer).E()) {
                    ((c1.m0_2) composer).V();
                    break;
                }
                // Passes ThemeTypography.typography without a modifier or a packInt size, and uses
                // 12582918 where the plain labels use 6.
                x8_2.b("@", null, ThemeColors.getBodyFontSize((c1.m0_2) composer), 0L, null, ThemeTypography.typography, 0L, null, 0L, 0, false, 0, 0, null, (c1.m0_2) composer, 12582918, 0, 262010);
                break;
            }
            case 3: {
                if ((changedMask & 3) == 2 && ((c1.m0_2) composer).E()) {
                    ((c1.m0_2) composer).V();
                    break;
                }
                // Cases 3, 8 and 21 make this identical call, so editing one Back button leaves
                // the other two unchanged.
                x0.b4.b(ia.s_2.C(), "Back", null, ThemeColors.getBodyWeight((c1.m0_2) composer), (c1.m0_2) composer, 48, 4);
                break;
            }
            case 4: {
                if ((changedMask & 3) == 2 && ((c1.m0_2) composer).E()) {
                    ((c1.m0_2) composer).V();
                    break;
                }
                // Passes 0L as the tint and 12 as the last argument, unlike the Back icons, which
                // pass a ThemeColors tint and 4.
                x0.b4.b(u0.k_2.k(), "Add role", null, 0L, (c1.m0_2) composer, 48, 12);
                break;
            }
            case 5: {
                if ((changedMask & 3) == 2 && ((c1.m0_2) composer).E()) {
                    ((c1.m0_2) composer).V();
                    break;
                }
                // One of two notices built with a z.c_2.y modifier and a packInt size; this one
                // uses packInt(11) and the secondaryColor field.
                x8_2.b("Owner (owner@mail.example) has all permissions by default.", z.c_2.y(s1.n_2.a, 12), ThemeColors.secondaryColor, ComposeHelpers.packInt(11), null, ThemeTypography.typography, 0L, null, 0L, 0, false, 0, 0, null, (c1.m0_2) composer, 12607926, 0, 261992);
                break;
            }
            case 6: {
                if ((changedMask & 3) == 2 && ((c1.m0_2) composer).E()) {
                    ((c1.m0_2) composer).V();
                    break;
                }
                // Adds a z.a2_2.o modifier built from 18 and the tertiaryColor field, ending with
                // 3504 and 0 where icons without a modifier end with 48 and 4.
                x0.b4.b(u0.b_2.e(), "Remove", z.a2_2.o(s1.n_2.a, 18), ThemeColors.tertiaryColor, (c1.m0_2) composer, 3504, 0);
                break;
            }
            case 7: {
                if ((changedMask & 3) == 2 && ((c1.m0_2) composer).E()) {
                    ((c1.m0_2) composer).V();
                    break;
                }
                // Same call shape as the Change username title in case 12, differing only in the
                // literal.
                x8_2.b("Assign Role", null, ThemeColors.getBodyWeight((c1.m0_2) composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (c1.m0_2) composer, 6, 0, 262138);
                break;
            }
            case 8: {
                if ((changedMask & 3) == 2 && ((c1.m0_2) composer).E()) {
                    ((c1.m0_2) composer).V();
                    break;
                }
                x0.b4.b(ia.s_2.C(), "Back", null, ThemeColors.getBodyWeight((c1.m0_2) composer), (c1.m0_2) composer, 48, 4);
                break;
            }
            case 9: {
                if ((changedMask & 3) == 2 && ((c1.m0_2) composer).E()) {
                    ((c1.m0_2) composer).V();
                    break;
                }
                // Shares the u0.b_2.e() icon with cases 6, 13, 18 and 19. Only this case pairs the
                // Delete description with tertiaryColor and no modifier.
                x0.b4.b(u0.b_2.e(), "Delete", null, ThemeColors.tertiaryColor, (c1.m0_2) composer, 48, 4);
                break;
            }
            case 10: {
                if ((changedMask & 3) == 2 && ((c1.m0_2) composer).E()) {
                    ((c1.m0_2) composer).V();
                    break;
                }
                // Uses u0.g_2.k() with the errorColor field and a modifier built from 17.
                x0.b4.b(u0.g_2.k(), "Share session", z.a2_2.o(s1.n_2.a, 17), ThemeColors.errorColor, (c1.m0_2) composer, 432, 0);
                break;
            }
            case 11: {
                if ((changedMask & 3) == 2 && ((c1.m0_2) composer).E()) {
                    ((c1.m0_2) composer).V();
                    break;
                }
                // Same shape as the owner notice in case 5, but with packInt(12), tertiaryColor
                // and 24630 in place of 12607926.
                x8_2.b("⚠ This account is suspended", z.c_2.y(s1.n_2.a, 12), ThemeColors.tertiaryColor, ComposeHelpers.packInt(12), null, ThemeTypography.typography, 0L, null, 0L, 0, false, 0, 0, null, (c1.m0_2) composer, 24630, 0, 261992);
                break;
            }
            case 12: {
                if ((changedMask & 3) == 2 && ((c1.m0_2) composer).E()) {
                    ((c1.m0_2) composer).V();
                    break;
                }
                x8_2.b("Change username", null, ThemeColors.getBodyWeight((c1.m0_2) composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (c1.m0_2) composer, 6, 0, 262138);
                break;
            }
            case 13: {
                if ((changedMask & 3) == 2 && ((c1.m0_2) composer).E()) {
                    ((c1.m0_2) composer).V();
                    break;
                }
                // Differs from case 19 only by the modifier built from 16 and the matching 432 and
                // 0 trailing arguments.
                x0.b4.b(u0.b_2.e(), "Delete", z.a2_2.o(s1.n_2.a, 16), ThemeColors.getBodyFontSize((c1.m0_2) composer), (c1.m0_2) composer, 432, 0);
                break;
            }
            case 14: {
                if ((changedMask & 3) == 2 && ((c1.m0_2) composer).E()) {
                    ((c1.m0_2) composer).V();
                    break;
                }
                // Cases 14, 16, 25, 26 and the default pass 0L for every color and size and end
                // with 262142, so none of them supplies a color, size or style of its own.
                x8_2.b("Everyone", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (c1.m0_2) composer, 6, 0, 262142);
                break;
            }
            case 15: {
                if ((changedMask & 3) == 2 && ((c1.m0_2) composer).E()) {
                    ((c1.m0_2) composer).V();
                    break;
                }
                // The icon gets a null content description; 432 and 8 go with the modifier built
                // from 18.
                x0.b4.b(AppUi.getEveryoneIcon(), null, z.a2_2.o(s1.n_2.a, 18), 0L, (c1.m0_2) composer, 432, 8);
                break;
            }
            case 16: {
                if ((changedMask & 3) == 2 && ((c1.m0_2) composer).E()) {
                    ((c1.m0_2) composer).V();
                    break;
                }
                x8_2.b("Specific user", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (c1.m0_2) composer, 6, 0, 262142);
                break;
            }
            case 17: {
                if ((changedMask & 3) == 2 && ((c1.m0_2) composer).E()) {
                    ((c1.m0_2) composer).V();
                    break;
                }
                // Mirrors case 15, with u0.a_2.e() as the icon.
                x0.b4.b(u0.a_2.e(), null, z.a2_2.o(s1.n_2.a, 18), 0L, (c1.m0_2) composer, 432, 8);
                break;
            }
            case 18: {
                if ((changedMask & 3) == 2 && ((c1.m0_2) composer).E()) {
                    ((c1.m0_2) composer).V();
                    break;
                }
                // Same icon and tint as case 19; only the description text differs.
                x0.b4.b(u0.b_2.e(), "Clear recipient", null, ThemeColors.getBodyFontSize((c1.m0_2) composer), (c1.m0_2) composer, 48, 4);
                break;
            }
            case 19: {
                if ((changedMask & 3) == 2 && ((c1.m0_2) composer).E()) {
                    ((c1.m0_2) composer).V();
                    break;
                }
                x0.b4.b(u0.b_2.e(), "Delete", null, ThemeColors.getBodyFontSize((c1.m0_2) composer), (c1.m0_2) composer, 48, 4);
                break;
            }
            case 20: {
                if ((changedMask & 3) == 2 && ((c1.m0_2) composer).E()) {
                    ((c1.m0_2) composer).V();
                    break;
                }
                // Repeats the style lookup from case 0, so both screen titles use the same g
                // style.
                d3.n0_2 titleStyle = ((n9_2) ((c1.m0_2) composer).j(o9_2.a)).g;
                x8_2.b("Blocked users", null, ThemeColors.getBodyWeight((c1.m0_2) composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, (c1.m0_2) composer, 6, 0, 131066);
                break;
            }
            case 21: {
                if ((changedMask & 3) == 2 && ((c1.m0_2) composer).E()) {
                    ((c1.m0_2) composer).V();
                    break;
                }
                x0.b4.b(ia.s_2.C(), "Back", null, ThemeColors.getBodyWeight((c1.m0_2) composer), (c1.m0_2) composer, 48, 4);
                break;
            }
            case 22: {
                if ((changedMask & 3) == 2 && ((c1.m0_2) composer).E()) {
                    ((c1.m0_2) composer).V();
                    break;
                }
                // The only icon taken from SharedHelpers; otherwise the call matches the Add role
                // icon in case 4.
                x0.b4.b(SharedHelpers.getAddIcon(), "Create post", null, 0L, (c1.m0_2) composer, 48, 12);
                break;
            }
            case 23: {
                if ((changedMask & 3) == 2 && ((c1.m0_2) composer).E()) {
                    ((c1.m0_2) composer).V();
                    break;
                }
                // Uses u0.d_2.g(), the same icon as case 27, but with 16 instead of 18 passed to
                // the modifier.
                x0.b4.b(u0.d_2.g(), "Delete comment", z.a2_2.o(s1.n_2.a, 16), ThemeColors.getBodyFontSize((c1.m0_2) composer), (c1.m0_2) composer, 432, 0);
                break;
            }
            case 24: {
                if ((changedMask & 3) == 2 && ((c1.m0_2) composer).E()) {
                    ((c1.m0_2) composer).V();
                    break;
                }
                // Passes h3.s_2.v in the fifth slot, which the other titles leave null, together
                // with 1572870 and 262074.
                x8_2.b("New post", null, ThemeColors.getBodyWeight((c1.m0_2) composer), 0L, h3.s_2.v, null, 0L, null, 0L, 0, false, 0, 0, null, (c1.m0_2) composer, 1572870, 0, 262074);
                break;
            }
            case 25: {
                if ((changedMask & 3) == 2 && ((c1.m0_2) composer).E()) {
                    ((c1.m0_2) composer).V();
                    break;
                }
                x8_2.b("Caption", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (c1.m0_2) composer, 6, 0, 262142);
                break;
            }
            case 26: {
                if ((changedMask & 3) == 2 && ((c1.m0_2) composer).E()) {
                    ((c1.m0_2) composer).V();
                    break;
                }
                x8_2.b("Additional details (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (c1.m0_2) composer, 6, 0, 262142);
                break;
            }
            case 27: {
                if ((changedMask & 3) == 2 && ((c1.m0_2) composer).E()) {
                    ((c1.m0_2) composer).V();
                    break;
                }
                x0.b4.b(u0.d_2.g(), "Delete", z.a2_2.o(s1.n_2.a, 18), ThemeColors.getBodyFontSize((c1.m0_2) composer), (c1.m0_2) composer, 432, 0);
                break;
            }
            case 28: {
                if ((changedMask & 3) == 2 && ((c1.m0_2) composer).E()) {
                    ((c1.m0_2) composer).V();
                    break;
                }
                // Lazily builds and caches the "Filled.Report" vector icon
                f2.f_2 reportIcon = u0.e_2.d;
                // A non-null u0.e_2.d skips this whole block, so later renders reuse the stored
                // instance without running the path calls again.
                if (reportIcon == null) {
                    // Starts a builder named Filled.Report with the fixed size values shown.
                    f2.e_2 builder = new f2.e_2("Filled.Report", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int materialIcon = f2.i0_2.a;
                    // This brush is handed to f2.e_2.a together with the path data once all the
                    // point calls are done.
                    z1.p0_2 brush = new z1.p0_2(z1.s_2.b);
                    // Three groups of point calls follow, each closed by e(); changing any
                    // coordinate changes the stored icon for every later render.
                    f2.g_2 reportHelpers0 = new f2.g_2(0);
                    reportHelpers0.l(15.73F, 3.0F);
                    reportHelpers0.j(8.27F, 3.0F);
                    reportHelpers0.j(3.0F, 8.27F);
                    reportHelpers0.p(7.46F);
                    reportHelpers0.j(8.27F, 21.0F);
                    reportHelpers0.i(7.46F);
                    reportHelpers0.j(21.0F, 15.73F);
                    reportHelpers0.j(21.0F, 8.27F);
                    reportHelpers0.j(15.73F, 3.0F);
                    reportHelpers0.e();
                    reportHelpers0.l(12.0F, 17.3F);
                    reportHelpers0.g(-0.72F, 0.0F, -1.3F, -0.58F, -1.3F, -1.3F);
                    reportHelpers0.g(0.0F, -0.72F, 0.58F, -1.3F, 1.3F, -1.3F);
                    reportHelpers0.g(0.72F, 0.0F, 1.3F, 0.58F, 1.3F, 1.3F);
                    reportHelpers0.g(0.0F, 0.72F, -0.58F, 1.3F, -1.3F, 1.3F);
                    reportHelpers0.e();
                    reportHelpers0.l(13.0F, 13.0F);
                    reportHelpers0.i(-2.0F);
                    reportHelpers0.j(11.0F, 7.0F);
                    reportHelpers0.i(2.0F);
                    reportHelpers0.p(6.0F);
                    reportHelpers0.e();
                    // Hands the accumulated reportHelpers0.a to the builder; the icon returned by
                    // builder.b() is both stored in the cache and drawn.
                    f2.e_2.a(builder, reportHelpers0.a, brush);
                    reportIcon = builder.b();
                    u0.e_2.d = reportIcon;
                }
                // Draws the icon with the same modifier value (18) and tint getter as the Delete
                // icon in case 27.
                x0.b4.b(reportIcon, "Report", z.a2_2.o(s1.n_2.a, 18), ThemeColors.getBodyFontSize((c1.m0_2) composer), (c1.m0_2) composer, 432, 0);
                break;
            }
            default: {
                if ((changedMask & 3) == 2 && ((c1.m0_2) composer).E()) {
                    ((c1.m0_2) composer).V();
                    break;
                }
                // Reached by REPORT_LABEL and by any caseIndex above 28 or below 0.
                x8_2.b("Report", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (c1.m0_2) composer, 6, 0, 262142);
                break;
            }
        }
        // Every branch, including the early exits, returns ki.q_2.a.
        return ki.q_2.a;
    }
}
