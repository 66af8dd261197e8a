/*
 * Shares one composable callback type across thirty preallocated instances, each holding a fixed
 * id from 0 to 29 that selects one small, fixed piece of screen content. The composition runtime
 * calls invoke with a composer and a changed-flags value. Every branch first decides whether to
 * skip the group, and only otherwise emits its element: a text literal, an icon with its content
 * description and tint, the case 15 element, or the Activity legend layout. Tints come from
 * ThemeColors, and two vector icons are built once and kept in static fields for later calls.
 * Every branch returns the shared ki.q_2.a.
 */
package app.ui2;

import java.util.ArrayList;

import theme.ThemeColors;
import theme.ThemeTypography;
import app.store.n9_2;
import app.store.o9_2;
import app.store.x8_2;

public final class ScreenComposables implements xi.e_2 {
    /**
     * Each constant passes the id that invoke switches on. The constant names describe what the
     * matching case renders, so adding a constant needs a matching case, or it falls into the
     * default Copy branch.
     */
    public static final ScreenComposables BLOCK_USER_LABEL = new ScreenComposables(0);
    public static final ScreenComposables COMMENTS_ICON = new ScreenComposables(1);
    public static final ScreenComposables BACK_ICON = new ScreenComposables(2);
    public static final ScreenComposables ADD_COMMENT_PLACEHOLDER = new ScreenComposables(3);
    public static final ScreenComposables MAPS_TITLE = new ScreenComposables(4);
    public static final ScreenComposables MAPS_BACK_ICON = new ScreenComposables(5);
    public static final ScreenComposables GLOBAL_MAP_ICON = new ScreenComposables(6);
    public static final ScreenComposables FULL_MAP_ICON = new ScreenComposables(7);
    public static final ScreenComposables FEEDBACK_TITLE = new ScreenComposables(8);
    public static final ScreenComposables FEEDBACK_BACK_ICON = new ScreenComposables(9);
    public static final ScreenComposables NEW_FEEDBACK_ICON = new ScreenComposables(10);
    public static final ScreenComposables SUBMIT_FEEDBACK_TITLE = new ScreenComposables(11);
    public static final ScreenComposables TITLE_LABEL = new ScreenComposables(12);
    public static final ScreenComposables DESCRIPTION_LABEL = new ScreenComposables(13);
    public static final ScreenComposables SMALL_BACK_ICON = new ScreenComposables(14);
    public static final ScreenComposables LOADING_INDICATOR = new ScreenComposables(15);
    public static final ScreenComposables RECENTER_ICON = new ScreenComposables(16);
    public static final ScreenComposables CLOSE_ICON = new ScreenComposables(17);
    public static final ScreenComposables CLOSE_ICON_ALT = new ScreenComposables(18);
    public static final ScreenComposables ACTIVITY_LEGEND = new ScreenComposables(19);
    public static final ScreenComposables SMALL_CLOSE_ICON = new ScreenComposables(20);
    public static final ScreenComposables MESSAGE_ICON = new ScreenComposables(21);
    public static final ScreenComposables NEW_MESSAGE_ICON = new ScreenComposables(22);
    public static final ScreenComposables CANCEL_ICON = new ScreenComposables(23);
    public static final ScreenComposables GIFT_EMOJI = new ScreenComposables(24);
    public static final ScreenComposables IMAGE_ICON = new ScreenComposables(25);
    public static final ScreenComposables MESSAGE_PLACEHOLDER = new ScreenComposables(26);
    public static final ScreenComposables REPLY_LABEL = new ScreenComposables(27);
    public static final ScreenComposables REPLY_ICON = new ScreenComposables(28);
    public static final ScreenComposables COPY_LABEL = new ScreenComposables(29);
    /**
     * Fixed at construction, this id selects the single switch branch that runs on every call to
     * invoke.
     */
    public final int screenId;

    public ScreenComposables(int screenId) {
        this.screenId = screenId;
    }

    /**
     * Each case repeats the same guard on its own, so a new case needs the same check, or it will
     * emit content even when the composer allows the group to be skipped.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = screenId;
        // This base modifier is shared by the cases that size or pad their element (14, 15, 16,
        // 19, 20 and 21). The others pass null.
        s1.n_2 modifier = s1.n_2.a;
        // Every branch returns this one value, which matches what the callback type expects.
        ki.q_2 unit = ki.q_2.a;
        // (changed & 3) == 2: nothing changed, so the composer may skip this group
        switch (id) {
            // Case 0 passes only the literal "Block user" and the composer. All other slots keep
            // their zero or null defaults.
            case 0:
                {
                    c1.m0_2 composer = (c1.m0_2) composerArg;
                    // Skipping needs both conditions: a changed value of 2 in the low two bits and
                    // a true composer.E(). Any other value, such as 0 or 1, re-emits the element.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        x8_2.b("Block user", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                262142);
                    }
                    return unit;
                }
            case 1:
                {
                    c1.m0_2 composer = (c1.m0_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // The ModeComment vector is built only while the static u0.b_2.c is null,
                        // and it is stored there afterward. Later calls and other users of that
                        // field get the same icon object.
                        f2.f_2 icon = u0.b_2.c;
                        if (icon == null) {
                            // The 24 by 24 viewport matches the path coordinates below. The path
                            // is a speech bubble outline that starts at x 21.99, y 4.
                            f2.e_2 builder = new f2.e_2("Filled.ModeComment", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = f2.i0_2.a;
                            z1.p0_2 fill = new z1.p0_2(z1.s_2.b);
                            // The path uses relative moves. The final k(-0.01, -18) returns from
                            // the bubble's tail at the bottom right to the starting edge before
                            // the path is closed.
                            f2.g_2 path = q1.v_2.g(21.99F, 4.0F);
                            path.g(0.0F, -1.1F, -0.89F, -2.0F, -1.99F, -2.0F);
                            path.h(4.0F);
                            path.g(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.p(12.0F);
                            path.g(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.i(14.0F);
                            path.k(4.0F, 4.0F);
                            path.k(-0.01F, -18.0F);
                            path.e();
                            f2.e_2.a(builder, path.a, fill);
                            icon = builder.b();
                            // The write comes after builder.b(), so the field only ever holds a
                            // finished icon.
                            u0.b_2.c = icon;
                        }
                        // The content description "Comments" is passed as the second argument and
                        // the tint from ThemeColors.getBodyFontSize as the fourth.
                        x0.b4.b(icon, "Comments", null, ThemeColors.getBodyFontSize(composer), composer, 48, 4);
                    }
                    return unit;
                }
            case 2:
                {
                    c1.m0_2 composer = (c1.m0_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // Cases 2, 5 and 9 make this same call with the ia.s_2.C() vector and
                        // "Back". Only case 14 adds an explicit size of 20.
                        x0.b4.b(ia.s_2.C(), "Back", null, ThemeColors.getBodyWeight(composer), composer, 48, 4);
                    }
                    return unit;
                }
            case 3:
                {
                    c1.m0_2 composer = (c1.m0_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // The placeholder text ends in a Unicode horizontal ellipsis and is tinted
                        // with ThemeColors.getBodyFontSize.
                        x8_2.b("Add a comment\u2026", null, ThemeColors.getBodyFontSize(composer), 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                    }
                    return unit;
                }
            case 4:
                {
                    c1.m0_2 composer = (c1.m0_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // The style is field g of the n9_2 value that the composer returns for the
                        // key o9_2.a. Cases 4 and 8 use it, and they pass a different final mask
                        // than the plain text cases.
                        d3.n0_2 titleStyle = ((n9_2) composer.j(o9_2.a)).g;
                        x8_2.b("Maps & Discovery", null, ThemeColors.getBodyWeight(composer), 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
                    }
                    return unit;
                }
            case 5:
                {
                    c1.m0_2 composer = (c1.m0_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        x0.b4.b(ia.s_2.C(), "Back", null, ThemeColors.getBodyWeight(composer), composer, 48, 4);
                    }
                    return unit;
                }
            case 6:
                {
                    c1.m0_2 composer = (c1.m0_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // Cases 6 and 7 tint their map icons with the fixed
                        // ThemeColors.primaryColor rather than a value read through the composer.
                        x0.b4.b(u0.c_2.c(), "Global community map", null, ThemeColors.primaryColor, composer, 48, 4);
                    }
                    return unit;
                }
            case 7:
                {
                    c1.m0_2 composer = (c1.m0_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        x0.b4.b(u0.c_2.b(), "Open full map", null, ThemeColors.primaryColor, composer, 48, 4);
                    }
                    return unit;
                }
            case 8:
                {
                    c1.m0_2 composer = (c1.m0_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        d3.n0_2 titleStyle = ((n9_2) composer.j(o9_2.a)).g;
                        x8_2.b("Feedback", null, ThemeColors.getBodyWeight(composer), 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, titleStyle, composer, 6, 0, 131066);
                    }
                    return unit;
                }
            case 9:
                {
                    c1.m0_2 composer = (c1.m0_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        x0.b4.b(ia.s_2.C(), "Back", null, ThemeColors.getBodyWeight(composer), composer, 48, 4);
                    }
                    return unit;
                }
            case 10:
                {
                    c1.m0_2 composer = (c1.m0_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // Case 10 passes 0L as the tint with a last argument of 12, where the
                        // neighboring icon cases pass a ThemeColors tint with 4. Case 22 follows
                        // the same pattern.
                        x0.b4.b(ha.h0_2.A(), "New", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 11:
                {
                    c1.m0_2 composer = (c1.m0_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // Case 11 uses the body weight tint with no style, unlike the Feedback
                        // title in case 8.
                        x8_2.b("Submit Feedback", null, ThemeColors.getBodyWeight(composer), 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 6, 0, 262138);
                    }
                    return unit;
                }
            case 12:
                {
                    c1.m0_2 composer = (c1.m0_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // The asterisk in "Title *" and the "(optional)" in case 13 are the only
                        // signs in this class of which feedback fields are required.
                        x8_2.b("Title *", null, ThemeColors.getBodyFontSize(composer), 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 6, 0, 262138);
                    }
                    return unit;
                }
            case 13:
                {
                    c1.m0_2 composer = (c1.m0_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        x8_2.b("Description (optional)", null, ThemeColors.getBodyFontSize(composer), 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                    }
                    return unit;
                }
            case 14:
                {
                    c1.m0_2 composer = (c1.m0_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        f2.f_2 icon = ia.s_2.C();
                        long tint = ThemeColors.getBodyWeight(composer);
                        // Unlike cases 2, 5 and 9, this back icon gets an explicit size of 20 on
                        // the shared modifier. It passes 432 and 0 instead of 48 and 4, which
                        // matches supplying the modifier slot.
                        x0.b4.b(icon, "Back", z.a2_2.o(modifier, 20), tint, composer, 432, 0);
                    }
                    return unit;
                }
            case 15:
                {
                    c1.m0_2 composer = (c1.m0_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // The modifier chain applies z.c_2.y with 8 to the base modifier, then
                        // z.a2_2.o with 18. The element is colored with ThemeColors.primaryColor
                        // and given the value 2 in the third slot.
                        x0.c6_2.a(z.a2_2.o(z.c_2.y(modifier, 8), 18), ThemeColors.primaryColor, 2, 0L, 0, 0.0F, composer,
                                438, 56);
                    }
                    return unit;
                }
            case 16:
                {
                    c1.m0_2 composer = (c1.m0_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        f2.f_2 icon = u0.e_2.q();
                        long tint = ThemeColors.errorColor;
                        // Case 16 is the only icon here tinted with ThemeColors.errorColor. It is
                        // sized to 22 and passes 3504.
                        x0.b4.b(icon, "Recenter on me", z.a2_2.o(modifier, 22), tint, composer, 3504, 0);
                    }
                    return unit;
                }
            case 17:
                {
                    c1.m0_2 composer = (c1.m0_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // Cases 17 and 18 are identical Close icons, so changing one does not
                        // change the other.
                        x0.b4.b(u0.b_2.e(), "Close", null, ThemeColors.getBodyFontSize(composer), composer, 48, 4);
                    }
                    return unit;
                }
            case 18:
                {
                    c1.m0_2 composer = (c1.m0_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        x0.b4.b(u0.b_2.e(), "Close", null, ThemeColors.getBodyFontSize(composer), composer, 48, 4);
                    }
                    return unit;
                }
            case 19:
                {
                    c1.m0_2 composer = (c1.m0_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // The value 10 serves twice: as the vertical amount in the outer padding
                        // call (12 and 10) and as the height of each legend swatch.
                        float swatchHeight = 10;
                        s1.q_2 paddedModifier = z.c_2.z(modifier, 12, swatchHeight);
                        // The outer column starts here. Its measure policy, the composer's local
                        // map and the composite key hash are captured before the node opens,
                        // because the setters below apply these captured values.
                        z.t_2 columnPolicy = z.s_2.a(z.i.c, s1.b_2.A, composer, 0);
                        androidx.compose.runtime.Applier<?> applier = composer.a;
                        int compositeKeyHash = Long.hashCode(composer.T);
                        c1.v1_2 localMap = composer.l();
                        s1.q_2 materializedModifier = s1.a_2.c(composer, paddedModifier);
                        s2.f_2 nodeConstructor = s2.g_2.b;
                        // The column node is opened by g0 and then either k with the shared node
                        // constructor when composer.S is true, or q0 otherwise. The row below
                        // repeats the same sequence.
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.q0();
                        }
                        s2.e_2 setMeasurePolicy = s2.g_2.f;
                        // Measure policy, local map, key hash, the update hook and the modifier
                        // are applied in this order. The row block repeats the order, with
                        // fc.c_2.r covering the key hash and update steps.
                        c1.u_2.J(composer, columnPolicy, setMeasurePolicy);
                        s2.e_2 setLocalMap = s2.g_2.e;
                        c1.u_2.J(composer, localMap, setLocalMap);
                        Integer keyHash = compositeKeyHash;
                        s2.e_2 setKeyHash = s2.g_2.g;
                        c1.u_2.J(composer, keyHash, setKeyHash);
                        s2.d_2 nodeUpdate = s2.g_2.h;
                        c1.u_2.F(composer, nodeUpdate);
                        s2.e_2 setModifier = s2.g_2.d;
                        c1.u_2.J(composer, materializedModifier, setModifier);
                        // The header "Activity" takes li.d0_2.N(11) and h3.s_2.v in the fourth and
                        // fifth slots, which the other text cases leave at defaults.
                        x8_2.b("Activity", null, ThemeColors.getBodyWeight(composer), li.d0_2.N(11), h3.s_2.v, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                        // A spacer of 6 separates the header from the swatch row, and a spacer of
                        // 4 below separates the row from the caption.
                        z.c_2.g(composer, z.a2_2.h(modifier, 6));
                        s1.h_2 verticalAlignment = s1.b_2.y;
                        // The row's policy is built from z.i.a and the s1.b_2.y alignment, with 48
                        // as its flags. Its children are the three swatches that follow.
                        z.w1_2 rowPolicy = z.v1_2.a(z.i.a, verticalAlignment, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.T);
                        c1.v1_2 rowLocalMap = composer.l();
                        s1.q_2 rowModifier = s1.a_2.c(composer, modifier);
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.q0();
                        }
                        c1.u_2.J(composer, rowPolicy, setMeasurePolicy);
                        c1.u_2.J(composer, rowLocalMap, setLocalMap);
                        fc.c_2.r(rowKeyHash, composer, setKeyHash, composer, nodeUpdate);
                        c1.u_2.J(composer, rowModifier, setModifier);
                        // Each swatch is 14 wide and 10 tall. The first and third are clipped with
                        // a rounded shape of radius 2 before their background is drawn, while the
                        // middle one gets no clip.
                        float swatchWidth = 14;
                        s1.q_2 swatchSize = z.a2_2.p(modifier, swatchWidth, swatchHeight);
                        float cornerRadius = 2;
                        s1.q_2 roundedSwatch = w1.g_2.b(swatchSize, g0.e_2.b(cornerRadius));
                        // The three colors run primary, then the literal ARGB value 4294953024L,
                        // then tertiary, which matches the "Quiet → Busy" caption in order.
                        long primary = ThemeColors.primaryColor;
                        z1.j0_2 rectangleShape = z1.y_2.b;
                        z.o_2.a(t.n_2.g(roundedSwatch, primary, rectangleShape), composer, 0);
                        z.o_2.a(t.n_2.g(z.a2_2.p(modifier, swatchWidth, swatchHeight), z1.y_2.d(4294953024L),
                                rectangleShape), composer, 6);
                        z.o_2.a(t.n_2.g(w1.g_2.b(z.a2_2.p(modifier, swatchWidth, swatchHeight), g0.e_2.b(cornerRadius)),
                                ThemeColors.tertiaryColor, rectangleShape), composer, 0);
                        // This first p(true) follows the three swatches and so matches the row's
                        // g0. The second p(true), after the caption, matches the column's g0.
                        composer.p(true);
                        z.c_2.g(composer, z.a2_2.h(modifier, 4));
                        // The caption's arrow is a Unicode escape. This call also passes
                        // li.d0_2.N(10) and ThemeTypography.typography, hence its larger flag
                        // value.
                        x8_2.b("Quiet \u2192 Busy", null, ThemeColors.getBodyFontSize(composer), li.d0_2.N(10), null,
                                ThemeTypography.typography, 0L, null, 0L, 0, false, 0, 0, null, composer, 12607494, 0,
                                261994);
                        composer.p(true);
                    }
                    return unit;
                }
            case 20:
                {
                    c1.m0_2 composer = (c1.m0_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        f2.f_2 icon = u0.b_2.e();
                        long tint = ThemeColors.getBodyFontSize(composer);
                        // Case 20 is the Close icon from cases 17 and 18, given an explicit size
                        // of 18.
                        x0.b4.b(icon, "Close", z.a2_2.o(modifier, 18), tint, composer, 432, 0);
                    }
                    return unit;
                }
            case 21:
                {
                    c1.m0_2 composer = (c1.m0_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        f2.f_2 icon = ld.b_2.F();
                        long tint = ThemeColors.primaryColor;
                        // The message icon comes from ld.b_2.F(), is sized to 18 and is tinted
                        // with primaryColor.
                        x0.b4.b(icon, "Message", z.a2_2.o(modifier, 18), tint, composer, 3504, 0);
                    }
                    return unit;
                }
            case 22:
                {
                    c1.m0_2 composer = (c1.m0_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        x0.b4.b(u0.h_2.d(), "New message", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 23:
                {
                    c1.m0_2 composer = (c1.m0_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // Cancel reuses the same u0.b_2.e() vector as the Close cases and differs
                        // only in its content description.
                        x0.b4.b(u0.b_2.e(), "Cancel", null, ThemeColors.getBodyFontSize(composer), composer, 48, 4);
                    }
                    return unit;
                }
            case 24:
                {
                    c1.m0_2 composer = (c1.m0_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // The literal is a surrogate-pair escape. It passes no tint and sets only
                        // the fourth slot, li.d0_2.N(18).
                        x8_2.b("\ud83c\udf81", null, 0L, li.d0_2.N(18), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 24582, 0, 262126);
                    }
                    return unit;
                }
            case 25:
                {
                    c1.m0_2 composer = (c1.m0_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        x0.b4.b(u0.f_2.h(), "Image", null, ThemeColors.getBodyFontSize(composer), composer, 48, 4);
                    }
                    return unit;
                }
            case 26:
                {
                    c1.m0_2 composer = (c1.m0_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // Like case 3, this placeholder ends in the ellipsis escape and uses the
                        // getBodyFontSize tint.
                        x8_2.b("Message\u2026", null, ThemeColors.getBodyFontSize(composer), 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 6, 0, 262138);
                    }
                    return unit;
                }
            case 27:
                {
                    c1.m0_2 composer = (c1.m0_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        x8_2.b("Reply", null, ThemeColors.getBodyWeight(composer), 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 6, 0, 262138);
                    }
                    return unit;
                }
            case 28:
                {
                    c1.m0_2 composer = (c1.m0_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // The Reply vector is cached in the static vf.c0_2.f. It is built from an
                        // explicit node list rather than the path builder used in case 1.
                        f2.f_2 icon = vf.c0_2.f;
                        if (icon == null) {
                            // The true argument is the one difference from the case 1 builder
                            // settings, and it fits the AutoMirrored name.
                            f2.e_2 builder = new f2.e_2("AutoMirrored.Filled.Reply", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                    true, 96);
                            int defaultFillType = f2.i0_2.a;
                            z1.p0_2 fill = new z1.p0_2(z1.s_2.b);
                            // Eight nodes are added against a starting capacity of 32. The
                            // sequence starts at 10, 9, traces the arrow head and curves back
                            // before closing with f2.k_2.c.
                            ArrayList pathNodes = new ArrayList<>(32);
                            pathNodes.add(new f2.o_2(10.0F, 9.0F));
                            pathNodes.add(new f2.b0_2(5.0F));
                            pathNodes.add(new f2.v_2(-7.0F, 7.0F));
                            pathNodes.add(new f2.v_2(7.0F, 7.0F));
                            pathNodes.add(new f2.a0_2(-4.1F));
                            pathNodes.add(new f2.t_2(5.0F, 0.0F, 8.5F, 1.6F, 11.0F, 5.1F));
                            pathNodes.add(new f2.t_2(-1.0F, -5.0F, -4.0F, -10.0F, -11.0F, -11.0F));
                            pathNodes.add(f2.k_2.c);
                            f2.e_2.a(builder, pathNodes, fill);
                            icon = builder.b();
                            vf.c0_2.f = icon;
                        }
                        // This icon is passed null as its content description, while every other
                        // icon in the class gets a text label.
                        x0.b4.b(icon, null, null, ThemeColors.getBodyFontSize(composer), composer, 48, 4);
                    }
                    return unit;
                }
            // This branch handles id 29, COPY_LABEL, and any id outside 0 to 28.
            default:
                {
                    c1.m0_2 composer = (c1.m0_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        x8_2.b("Copy", null, ThemeColors.getBodyWeight(composer), 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 6, 0, 262138);
                    }
                    return unit;
                }
        }
    }
}
