/*
 * Supplies 23 shared renderers of fixed profile, messaging and reminder content, one static
 * instance for each index 0 to 22, several of which LambdaSingletons wraps. invoke switches on the
 * stored index and either passes one fixed string to x0.x8_2.b or passes one icon to x0.b4.b,
 * taking colours from ThemeColors and the composer from its first argument. Two icons are built
 * from path data on first use and kept in the static fields u0.c_2.a_3 and u0.f_2.d, so later
 * calls reuse them. Every call returns ki.q_2.a.
 */
package app.ui2;

import java.util.ArrayList;

import icons.BackIconHolder;
import app.data.ComposeHelpers;
import theme.ThemeColors;
import theme.ThemeTypography;

/**
 * The index is the only state an instance has; the cached icons are static and shared by all
 * instances.
 */
public final class ProfileLambdas implements xi.e_2 {

    /**
     * Each number must match a case label in invoke: copyButtonLambda is 0 and gets the copy icon,
     * giftsLambda is 22 and gets the gifts string, so renumbering a field changes what it renders.
     */
    public static final ProfileLambdas copyButtonLambda = new ProfileLambdas(0);
    public static final ProfileLambdas editButtonLambda = new ProfileLambdas(1);
    public static final ProfileLambdas refreshButtonLambda = new ProfileLambdas(2);
    public static final ProfileLambdas deleteLambda = new ProfileLambdas(3);
    public static final ProfileLambdas trashIconLambda = new ProfileLambdas(4);
    public static final ProfileLambdas pendingLambda = new ProfileLambdas(5);
    public static final ProfileLambdas newMessageLambda = new ProfileLambdas(6);
    public static final ProfileLambdas friendCodeLambda = new ProfileLambdas(7);
    public static final ProfileLambdas backLambda = new ProfileLambdas(8);
    public static final ProfileLambdas deleteTextLambda = new ProfileLambdas(9);
    public static final ProfileLambdas refreshLambda = new ProfileLambdas(10);
    public static final ProfileLambdas bannerLambda = new ProfileLambdas(11);
    public static final ProfileLambdas updateDataLambda = new ProfileLambdas(12);
    public static final ProfileLambdas shareProfileLambda = new ProfileLambdas(13);
    public static final ProfileLambdas restartIconLambda = new ProfileLambdas(14);
    public static final ProfileLambdas bioLambda = new ProfileLambdas(15);
    public static final ProfileLambdas shortBioLambda = new ProfileLambdas(16);
    public static final ProfileLambdas remindersLambda = new ProfileLambdas(17);
    public static final ProfileLambdas backNavLambda = new ProfileLambdas(18);
    public static final ProfileLambdas hourLambda = new ProfileLambdas(19);
    public static final ProfileLambdas minuteLambda = new ProfileLambdas(20);
    public static final ProfileLambdas customMessageLambda = new ProfileLambdas(21);
    public static final ProfileLambdas giftsLambda = new ProfileLambdas(22);
    /**
     * Selects the switch case in invoke; fixed at construction.
     */
    public final int index;

    /**
     * Any int is accepted; a value outside 0 to 22 reaches the default case, which makes no x8_2
     * or b4 call.
     */
    public ProfileLambdas(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        c1.m0_2 $composer;
        int index = this.index;

        // Holds ki.q_2.a, the value returned after every case.
        ki.q_2 $changed = ki.q_2.a;
        // Each instance renders one fixed piece of content; skipped when nothing changed.
        switch (index) {
            case 0: {
                $composer = (c1.m0_2) p1;
                // Bits 0 and 1 of the second argument decide the skip check: for 6, 6 & 3 is 2, so
                // if $composer.E() returns true the case only calls V(); for 3 or 0 it always
                // takes the else branch. The same test opens every case below.
                boolean $default = (((Number) p2).intValue() & 3) == 2;
                if ($default && $composer.E()) {
                    $composer.V();
                } else {
                    // Reads the static cache; null means the copy icon has not been built yet.
                    f2.f_2 contentCopyIcon = u0.c_2.a_3;
                    // Build the icon once and cache it.
                    if (contentCopyIcon == null) {
                        // Builder named Filled.ContentCopy with four 24.0f size arguments.
                        f2.e_2 builder = new f2.e_2("Filled.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        long solidColor = z1.s_2.b;
                        int defaultFillType = f2.i0_2.a;
                        // The single path of this icon is added with a brush made from z1.s_2.b.
                        z1.p0_2 localBrush = new z1.p0_2(solidColor);
                        f2.g_2 builderR = new f2.g_2(0);
                        // Commands are appended in sequence; the three groups each end with e(),
                        // and reordering calls changes the shape.
                        builderR.l(16.0f, 1.0f);
                        builderR.j(4.0f, 1.0f);
                        builderR.g(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        builderR.p(14.0f);
                        builderR.i(2.0f);
                        builderR.j(4.0f, 3.0f);
                        builderR.i(12.0f);
                        builderR.j(16.0f, 1.0f);
                        builderR.e();
                        builderR.l(19.0f, 5.0f);
                        builderR.j(8.0f, 5.0f);
                        builderR.g(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        builderR.p(14.0f);
                        builderR.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        builderR.i(11.0f);
                        builderR.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        builderR.j(21.0f, 7.0f);
                        builderR.g(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        builderR.e();
                        builderR.l(19.0f, 21.0f);
                        builderR.j(8.0f, 21.0f);
                        builderR.j(8.0f, 7.0f);
                        builderR.i(11.0f);
                        builderR.p(14.0f);
                        builderR.e();
                        // Passes the accumulated command list builderR.a and the brush to f2.e_2.a
                        // together with the builder.
                        f2.e_2.a(builder, builderR.a, localBrush);
                        // Takes the result of builder.b() as the icon.
                        contentCopyIcon = builder.b();
                        // Storing it makes every later call, from any index-0 instance, skip the
                        // construction above.
                        u0.c_2.a_3 = contentCopyIcon;
                    }
                    // Passes the icon to x0.b4.b with a null description, the fourth argument from
                    // ThemeColors.getBodyFontSize($composer), and 48 and 4, the pair every icon
                    // case except 11 uses.
                    x0.b4.b(contentCopyIcon, null, null, ThemeColors.getBodyFontSize($composer), $composer, 48, 4);
                }
                break;
            }
            case 1: {
                $composer = (c1.m0_2) p1;
                boolean $default = (((Number) p2).intValue() & 3) == 2;
                if ($default && $composer.E()) {
                    $composer.V();
                } else {
                    // Across the text cases the last int changes with which earlier arguments are
                    // filled: 262138 with only a colour, 262142 with none (cases 16 and 19 to 21),
                    // 131066 when case 17 adds padding; an edited argument list may need a
                    // matching value.
                    x0.x8_2.b("Edit", null, ThemeColors.getBodyWeight($composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262138);
                }
                break;
            }
            case 2: {
                $composer = (c1.m0_2) p1;
                boolean $default = (((Number) p2).intValue() & 3) == 2;
                if ($default && $composer.E()) {
                    $composer.V();
                } else {
                    // Passes u0.h_2.d(), the same icon source case 11 uses, with the same colour
                    // call as case 0.
                    x0.b4.b(u0.h_2.d(), null, null, ThemeColors.getBodyFontSize($composer), $composer, 48, 4);
                }
                break;
            }
            case 3: {
                $composer = (c1.m0_2) p1;
                boolean $default = (((Number) p2).intValue() & 3) == 2;
                if ($default && $composer.E()) {
                    $composer.V();
                } else {
                    // Unlike case 1, the colour is the static ThemeColors.tertiaryColor rather
                    // than a call taking $composer.
                    x0.x8_2.b("Delete", null, ThemeColors.tertiaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262138);
                }
                break;
            }
            case 4: {
                $composer = (c1.m0_2) p1;
                boolean $default = (((Number) p2).intValue() & 3) == 2;
                if ($default && $composer.E()) {
                    $composer.V();
                } else {
                    // Shares u0.d_2.g() with case 9; here with no description and the tertiary
                    // colour, there with "Delete" and getBodyFontSize.
                    x0.b4.b(u0.d_2.g(), null, null, ThemeColors.tertiaryColor, $composer, 48, 4);
                }
                break;
            }
            case 5: {
                $composer = (c1.m0_2) p1;
                boolean $default = (((Number) p2).intValue() & 3) == 2;
                if ($default && $composer.E()) {
                    $composer.V();
                } else {
                    // Also passes z.c_2.z(s1.n_2.a, 5, 2), a size from ComposeHelpers.packInt(9)
                    // and ThemeTypography.typography, and with these extra arguments the flag ints
                    // 0x6036 and 261992.
                    x0.x8_2.b("pending", z.c_2.z(s1.n_2.a, 5, 2), ThemeColors.tertiaryColor, ComposeHelpers.packInt(9), null, ThemeTypography.typography, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0x6036, 0, 261992);
                }
                break;
            }
            case 6: {
                $composer = (c1.m0_2) p1;
                boolean $default = (((Number) p2).intValue() & 3) == 2;
                if ($default && $composer.E()) {
                    $composer.V();
                } else {
                    // Same argument shape as case 1 with a different string.
                    x0.x8_2.b("New Message", null, ThemeColors.getBodyWeight($composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262138);
                }
                break;
            }
            case 7: {
                $composer = (c1.m0_2) p1;
                boolean $default = (((Number) p2).intValue() & 3) == 2;
                if ($default && $composer.E()) {
                    $composer.V();
                } else {
                    // Uses getBodyFontSize for the third argument where cases 1 and 6 use
                    // getBodyWeight.
                    x0.x8_2.b("Enter username (friend code)", null, ThemeColors.getBodyFontSize($composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262138);
                }
                break;
            }
            case 8: {
                $composer = (c1.m0_2) p1;
                boolean $default = (((Number) p2).intValue() & 3) == 2;
                if ($default && $composer.E()) {
                    $composer.V();
                } else {
                    // BackIconHolder here is icons.BackIconHolder from the imports, not the
                    // common.BackIconHolder that DispatchLambda uses; case 18 repeats this call
                    // exactly.
                    x0.b4.b(BackIconHolder.backIcon(), "Back", null, ThemeColors.getBodyWeight($composer), $composer, 48, 4);
                }
                break;
            }
            case 9: {
                $composer = (c1.m0_2) p1;
                boolean $default = (((Number) p2).intValue() & 3) == 2;
                if ($default && $composer.E()) {
                    $composer.V();
                } else {
                    // Same icon as case 4 but with "Delete" as its description argument.
                    x0.b4.b(u0.d_2.g(), "Delete", null, ThemeColors.getBodyFontSize($composer), $composer, 48, 4);
                }
                break;
            }
            case 10: {
                $composer = (c1.m0_2) p1;
                boolean $default = (((Number) p2).intValue() & 3) == 2;
                if ($default && $composer.E()) {
                    $composer.V();
                } else {
                    // u0.h_2.g() differs from the u0.h_2.d() used in cases 2 and 11.
                    x0.b4.b(u0.h_2.g(), null, null, ThemeColors.getBodyFontSize($composer), $composer, 48, 4);
                }
                break;
            }
            case 11: {
                $composer = (c1.m0_2) p1;
                boolean $default = (((Number) p2).intValue() & 3) == 2;
                if ($default && $composer.E()) {
                    $composer.V();
                } else {
                    // The only icon case passing a third argument, z.a2_2.o(s1.n_2.a, 18), the
                    // fixed colour z1.s_2.c and the flag ints 3504 and 0.
                    x0.b4.b(u0.h_2.d(), "Change banner", z.a2_2.o(s1.n_2.a, 18), z1.s_2.c, $composer, 3504, 0);
                }
                break;
            }
            case 12: {
                $composer = (c1.m0_2) p1;
                boolean $default = (((Number) p2).intValue() & 3) == 2;
                if ($default && $composer.E()) {
                    $composer.V();
                } else {
                    x0.x8_2.b("Update my data", null, ThemeColors.getBodyWeight($composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262138);
                }
                break;
            }
            case 13: {
                $composer = (c1.m0_2) p1;
                boolean $default = (((Number) p2).intValue() & 3) == 2;
                if ($default && $composer.E()) {
                    $composer.V();
                } else {
                    // Icon from u0.i.j() with the description "Share profile".
                    x0.b4.b(u0.i.j(), "Share profile", null, ThemeColors.getBodyFontSize($composer), $composer, 48, 4);
                }
                break;
            }
            case 14: {
                $composer = (c1.m0_2) p1;
                boolean $default = (((Number) p2).intValue() & 3) == 2;
                if ($default && $composer.E()) {
                    $composer.V();
                } else {
                    // Second cached icon, held in u0.f_2.d and built on first use like the one in
                    // case 0.
                    f2.f_2 restartAltIcon = u0.f_2.d;
                    // Build the icon once and cache it.
                    if (restartAltIcon == null) {
                        // Builder named Filled.RestartAlt, with the same size arguments as the
                        // copy icon.
                        f2.e_2 builder = new f2.e_2("Filled.RestartAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        long solidColor = z1.s_2.b;
                        int defaultFillType = f2.i0_2.a;
                        z1.p0_2 localBrush = new z1.p0_2(solidColor);
                        f2.g_2 builderR = new f2.g_2(0);
                        // First path: commands on builderR, ending with e() before being handed
                        // over with its own brush.
                        builderR.l(12.0f, 5.0f);
                        builderR.o(2.0f);
                        builderR.j(8.0f, 6.0f);
                        builderR.k(4.0f, 4.0f);
                        builderR.o(7.0f);
                        builderR.g(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f);
                        builderR.g(0.0f, 2.97f, -2.17f, 5.43f, -5.0f, 5.91f);
                        builderR.p(2.02f);
                        builderR.g(3.95f, -0.49f, 7.0f, -3.85f, 7.0f, -7.93f);
                        builderR.f(20.0f, 8.58f, 16.42f, 5.0f, 12.0f, 5.0f);
                        builderR.e();
                        f2.e_2.a(builder, builderR.a, localBrush);
                        // A second brush of the same colour for the second path, which is built
                        // directly as a list of f2 node objects rather than through an f2.g_2
                        // builder.
                        z1.p0_2 localBrush2 = new z1.p0_2(solidColor);
                        // Capacity 32 holds the eight nodes added below without resizing.
                        ArrayList arrayList = new ArrayList(32);
                        arrayList.add(new f2.o_2(6.0f, 13.0f));
                        arrayList.add(new f2.t_2(0.0f, -1.65f, 0.67f, -3.15f, 1.76f, -4.24f));
                        arrayList.add(new f2.n_2(6.34f, 7.34f));
                        arrayList.add(new f2.l_2(4.9f, 8.79f, 4.0f, 10.79f, 4.0f, 13.0f));
                        arrayList.add(new f2.t_2(0.0f, 4.08f, 3.05f, 7.44f, 7.0f, 7.93f));
                        arrayList.add(new f2.a0_2(-2.02f));
                        arrayList.add(new f2.l_2(8.17f, 18.43f, 6.0f, 15.97f, 6.0f, 13.0f));
                        // Ends the list with the shared f2.k_2.c node.
                        arrayList.add(f2.k_2.c);
                        f2.e_2.a(builder, arrayList, localBrush2);
                        restartAltIcon = builder.b();
                        // Caching here means later calls, from any index-14 instance, reuse the
                        // same icon object.
                        u0.f_2.d = restartAltIcon;
                    }
                    // Uses the static tertiary colour, like cases 3, 4 and 5.
                    x0.b4.b(restartAltIcon, null, null, ThemeColors.tertiaryColor, $composer, 48, 4);
                }
                break;
            }
            case 15: {
                $composer = (c1.m0_2) p1;
                boolean $default = (((Number) p2).intValue() & 3) == 2;
                if ($default && $composer.E()) {
                    $composer.V();
                } else {
                    // Passes 0L for the colour and ComposeHelpers.packInt(11) as the fourth
                    // argument, with flag ints 24582 and 262126.
                    x0.x8_2.b("Bio", null, 0L, ComposeHelpers.packInt(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 24582, 0, 262126);
                }
                break;
            }
            case 16: {
                $composer = (c1.m0_2) p1;
                boolean $default = (((Number) p2).intValue() & 3) == 2;
                if ($default && $composer.E()) {
                    $composer.V();
                } else {
                    // Every optional argument left at its default; cases 19, 20 and 21 use the
                    // same shape.
                    x0.x8_2.b("Add a short bio", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                }
                break;
            }
            case 17: {
                $composer = (c1.m0_2) p1;
                boolean $default = (((Number) p2).intValue() & 3) == 2;
                if ($default && $composer.E()) {
                    $composer.V();
                } else {
                    // Passes x0.o9_2.a to $composer.j, casts the result to x0.n9_2 and takes its g
                    // field; the cast throws ClassCastException if the result has another type.
                    d3.n0_2 padding = ((x0.n9_2) $composer.j(x0.o9_2.a)).g;
                    // That value goes in as the fourteenth argument, and this call's last int is
                    // 131066.
                    x0.x8_2.b("Reminders", null, ThemeColors.getBodyWeight($composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, padding, $composer, 6, 0, 131066);
                }
                break;
            }
            case 18: {
                $composer = (c1.m0_2) p1;
                boolean $default = (((Number) p2).intValue() & 3) == 2;
                if ($default && $composer.E()) {
                    $composer.V();
                } else {
                    // Identical to case 8.
                    x0.b4.b(BackIconHolder.backIcon(), "Back", null, ThemeColors.getBodyWeight($composer), $composer, 48, 4);
                }
                break;
            }
            case 19: {
                $composer = (c1.m0_2) p1;
                boolean $default = (((Number) p2).intValue() & 3) == 2;
                if ($default && $composer.E()) {
                    $composer.V();
                } else {
                    // The 0–23 range appears only in the label text; nothing in this class checks
                    // an hour value.
                    x0.x8_2.b("Hour (0\u201323)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                }
                break;
            }
            case 20: {
                $composer = (c1.m0_2) p1;
                boolean $default = (((Number) p2).intValue() & 3) == 2;
                if ($default && $composer.E()) {
                    $composer.V();
                } else {
                    // Likewise the 0–59 range is only label text.
                    x0.x8_2.b("Min (0\u201359)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                }
                break;
            }
            case 21: {
                $composer = (c1.m0_2) p1;
                boolean $default = (((Number) p2).intValue() & 3) == 2;
                if ($default && $composer.E()) {
                    $composer.V();
                } else {
                    x0.x8_2.b("Custom message (leave blank for default)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                }
                break;
            }
            case 22: {
                $composer = (c1.m0_2) p1;
                boolean $default = (((Number) p2).intValue() & 3) == 2;
                if ($default && $composer.E()) {
                    $composer.V();
                } else {
                    // The string ends with an escaped surrogate pair standing for one character
                    // outside the Basic Multilingual Plane; keep both escapes together.
                    x0.x8_2.b("Gifts received \uD83C\uDF81", null, ThemeColors.getBodyWeight($composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262138);
                }
                break;
            }
            default: {
            // Reached for any index outside 0 to 22: it performs only the skip check.
            $composer = (c1.m0_2) p1;
            boolean $default = (((Number) p2).intValue() & 3) == 2;
            if ($default && $composer.E()) {
                $composer.V();
            }
            break;
            }
        }
        // The same ki.q_2.a value is returned whether a case rendered, skipped or fell to default.
        return $changed;
    }
}
