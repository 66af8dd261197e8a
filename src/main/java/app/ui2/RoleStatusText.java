/*
 * Two-argument callback that draws one small text in the stored color. Variant 0 shows the role of
 * an AdminRole and any other variant shows the status of a UserReport, both with a font size from
 * li.d0_2.N(10), ThemeTypography.typography and z.c_2.z(..., 8, 4) on the base modifier.
 */
package app.ui2;

import com.solleza.strengthbuilder.model.AdminRole;
import com.solleza.strengthbuilder.model.UserReport;
import theme.ThemeTypography;
import app.store.x8_2;

public final class RoleStatusText implements xi.e_2 {
    public final int $variant;
    /**
     * Declared as Object because it holds an AdminRole in variant 0 and a UserReport otherwise; a
     * mismatch fails the cast in invoke.
     */
    public final Object $role;
    public final long $roleColor;

    public RoleStatusText(Object obj, long j, int variant) {
        this.$variant = variant;
        this.$role = obj;
        this.$roleColor = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0: {
                c1.m0_2 composer = (c1.m0_2) obj;
                // Only composer.V() runs when the low two bits of the second argument are 2 and
                // composer.E() returns true.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
                    String role = ((AdminRole) this.$role).getRole();
                    h3.l_2 fontFamily = ThemeTypography.typography;
                    long fontSize = li.d0_2.N(10);
                    x8_2.b(role, z.c_2.z(s1.n_2.a, 8, 4), this.$roleColor, fontSize, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            12607536, 0, 261992);
                } else {
                    composer.V();
                }
                return ki.q_2.a;
            }
            default: {
                c1.m0_2 composer = (c1.m0_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
                    String status = ((UserReport) this.$role).getStatus();
                    h3.l_2 fontFamily = ThemeTypography.typography;
                    long fontSize = li.d0_2.N(10);
                    // Same call shape as variant 0, apart from the text source and the first int
                    // argument (24624 here, 12607536 there).
                    x8_2.b(status, z.c_2.z(s1.n_2.a, 8, 4), this.$roleColor, fontSize, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            24624, 0, 261992);
                } else {
                    composer.V();
                }
                return ki.q_2.a;
            }
        }
    }
}
