/*
 * Draws an access summary in one of two modes held in mode. Mode 0 is a small label, "Owner" or
 * "Moderator", chosen by the role's isOwner flag. Any other mode builds a padded column. The
 * column holds a header row with a symbol, "Your access" and a tinted badge whose content is a new
 * AccessPanel in mode 0 for the same role. Below the header, owners get one fixed line and other
 * roles get their granted permissions, filtered from the permissions map and passed to
 * PermissionChips. Every layout node and conditional group is opened and closed in matched pairs
 * on the same composer.
 */
package app.ui2;

import app.data.ComposeHelpers;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import theme.ThemeColors;
import theme.ThemeTypography;
import app.store.x8_2;
import app.store.y7_2;

public final class AccessPanel implements xi.e_2 {
    /**
     * Selects the branch in invoke: 0 draws only the role label, and any other value draws the
     * full card.
     */
    public final int mode;
    /**
     * Read for isOwner in both modes and for permissions in the card; the card hands this same
     * object to its nested label.
     */
    public final AdminAccess role;

    public AccessPanel(AdminAccess adminAccess, int mode) {
        this.mode = mode;
        this.role = adminAccess;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.mode) {
            case 0:
                {
                    c1.m0_2 $composer = (c1.m0_2) o;
                    // When the low two bits of the second argument equal 2 and E() holds, nothing
                    // is drawn and only V() is called; any other flag value, for example 0 or 3,
                    // draws the label.
                    if ((((Number) o1).intValue() & 3) == 2 && $composer.E()) {
                        $composer.V();
                    } else {
                        // Any role whose isOwner is false is labelled Moderator, whatever its
                        // permissions hold.
                        String str = this.role.isOwner ? "Owner" : "Moderator";
                        h3.l_2 fontFamily = ThemeTypography.typography;
                        long fontSize = ComposeHelpers.packInt(10);
                        long color = ThemeColors.primaryColor;
                        // The label is drawn at font size 10 in the primary color, with the
                        // padding modifier built from 8 and 4.
                        x8_2.b(str, z.c_2.z(s1.n_2.a, 8, 4), color, fontSize, null, fontFamily, 0L, null, 0L, 0, false, 0, 0,
                                null, $composer, 24624, 0, 261992);
                    }
                    return ki.q_2.a;
                }
            default:
                {
                    c1.m0_2 $composer = (c1.m0_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && $composer.E()) {
                        $composer.V();
                    } else {
                        // The column is inset by 14 from the bare modifier; the header row below
                        // uses the bare modifier without this padding.
                        float padding = 14;
                        s1.n_2 modifier = s1.n_2.a;
                        s1.q_2 paddedModifier = z.c_2.y(modifier, padding);
                        // Column node
                        z.t_2 columnPolicy = z.s_2.a(z.i.c, s1.b_2.A, $composer, 0);
                        androidx.compose.runtime.Applier<?> applier = $composer.a;
                        // A hash of the composer's T value at this point; the row recomputes its
                        // own key the same way when it opens.
                        int compositeKey = Long.hashCode($composer.T);
                        c1.v1_2 localMap = $composer.l();
                        s1.q_2 columnModifier = s1.a_2.c($composer, paddedModifier);
                        s2.h_2.q.getClass();
                        s2.f_2 nodeFactory = s2.g_2.b;
                        $composer.g0();
                        // S picks between creating the node from nodeFactory through k and calling
                        // q0. Both paths are followed by the same five settings in this order:
                        // measure policy, local map, composite key, key hash and modifier.
                        if ($composer.S) {
                            $composer.k(nodeFactory);
                        } else {
                            $composer.q0();
                        }
                        s2.e_2 setMeasurePolicy = s2.g_2.f;
                        c1.u_2.J($composer, columnPolicy, setMeasurePolicy);
                        s2.e_2 setLocalMap = s2.g_2.e;
                        c1.u_2.J($composer, localMap, setLocalMap);
                        Integer compositeKeyValue = compositeKey;
                        s2.e_2 setCompositeKey = s2.g_2.g;
                        c1.u_2.J($composer, compositeKeyValue, setCompositeKey);
                        s2.d_2 compositeKeyHash = s2.g_2.h;
                        c1.u_2.F($composer, compositeKeyHash);
                        s2.e_2 setModifier = s2.g_2.d;
                        c1.u_2.J($composer, columnModifier, setModifier);
                        // Header row
                        s1.h_2 verticalAlignment = s1.b_2.y;
                        z.w1_2 rowPolicy = z.v1_2.a(z.i.a, verticalAlignment, $composer, 48);
                        int rowCompositeKey = Long.hashCode($composer.T);
                        c1.v1_2 rowLocalMap = $composer.l();
                        s1.q_2 rowModifier = s1.a_2.c($composer, modifier);
                        // Opens the row inside the still-open column. The row is closed by the
                        // p(true) after the badge, so the body lines below sit in the column under
                        // the header, not in the row.
                        $composer.g0();
                        if ($composer.S) {
                            $composer.k(nodeFactory);
                        } else {
                            $composer.q0();
                        }
                        c1.u_2.J($composer, rowPolicy, setMeasurePolicy);
                        c1.u_2.J($composer, rowLocalMap, setLocalMap);
                        // Sets the composite key and its hash with the same arguments the column
                        // passed to J and F separately.
                        fc.c_2.r(rowCompositeKey, $composer, setCompositeKey, $composer, compositeKeyHash);
                        c1.u_2.J($composer, rowModifier, setModifier);
                        x8_2.b("\ud83d\udee1\ufe0f", null, 0L, ComposeHelpers.packInt(18), null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, $composer, 24582, 0, 262126);
                        // The gap of 8 is reused for the header spacer, the badge shape and the
                        // spacer between header and body.
                        float gap = 8;
                        z.c_2.g($composer, z.a2_2.s(modifier, gap));
                        h3.s_2 fontWeight = h3.s_2.v;
                        long textColor = ThemeColors.textColor($composer);
                        if (!(1.0F > 0.0)) {
                            a0.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The label gets a weight modifier of 1.0 with fill set to true.
                        x8_2.b("Your access", new z.f1_2(1.0F, true), textColor, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0,
                                null, $composer, 1572870, 0, 262072);
                        // The badge color comes from the primary color combined with the factor
                        // 0.18.
                        long badgeColor = z1.s_2.c(0.18F, ThemeColors.primaryColor);
                        AdminAccess access;
                        // access is assigned inside the argument list, before the later reads of
                        // isOwner and permissions. The nested AccessPanel in mode 0 supplies the
                        // badge's Owner or Moderator text.
                        y7_2.a(null, g0.e_2.b(gap), badgeColor, 0L, 0.0F, 0.0F, null,
                                m1.h_2.e(1790995270, new AccessPanel(access = this.role, 0), $composer), $composer, 12582912, 121);
                        $composer.p(true);
                        z.c_2.g($composer, z.a2_2.h(modifier, gap));
                        // For owners the permissions map is never read.
                        if (access.isOwner) {
                            $composer.c0(-705120524);
                            h3.l_2 fontFamily = ThemeTypography.typography;
                            long fontSize = ComposeHelpers.packInt(11);
                            x8_2.b("Full access to every admin tool.", null, ThemeColors.secondaryTextColor($composer), fontSize, null,
                                    fontFamily, 0L, null, 0L, 0, false, 0, 0, null, $composer, 24582, 0, 261994);
                            $composer.p(false);
                        } else {
                            $composer.c0(-704960502);
                            // Only entries whose value is true are copied. A null value would
                            // throw NullPointerException on unboxing, and a non-Boolean value
                            // would throw ClassCastException. The copy keeps the source map's
                            // iteration order, so {edit=true, ban=false, pin=true} yields the keys
                            // [edit, pin].
                            Map permissions = access.permissions;
                            LinkedHashMap granted = new LinkedHashMap<>();
                            for (Map.Entry entry : (Set<Map.Entry>) permissions.entrySet()) {
                                if ((Boolean) entry.getValue()) {
                                    granted.put(entry.getKey(), entry.getValue());
                                }
                            }
                            Set grantedKeys = granted.keySet();
                            // An empty map and a map whose values are all false both lead to the
                            // "ask the owner" text.
                            if (grantedKeys.isEmpty()) {
                                $composer.c0(-704872183);
                                h3.l_2 fontFamily = ThemeTypography.typography;
                                long fontSize = ComposeHelpers.packInt(11);
                                x8_2.b("No permissions granted yet \u2014 ask the owner.", null, ThemeColors.secondaryTextColor($composer),
                                        fontSize, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, $composer, 24582, 0, 261994);
                                $composer.p(false);
                            } else {
                                $composer.c0(-704680324);
                                float spacing = 6;
                                // Spacing 6 is passed for both arrangement arguments, and
                                // PermissionChips in mode 1 receives the granted key set.
                                z.c_2.a(null, z.i.g(spacing), z.i.g(spacing), null, 0, 0,
                                        m1.h_2.e(47154584, new PermissionChips(1, grantedKeys), $composer), $composer, 1573296, 57);
                                $composer.p(false);
                            }
                            // Closes the non-owner group; each inner branch has already closed its
                            // own group.
                            $composer.p(false);
                        }
                        // Closes the column opened at the top of this branch.
                        $composer.p(true);
                    }
                    return ki.q_2.a;
                }
        }
    }
}
