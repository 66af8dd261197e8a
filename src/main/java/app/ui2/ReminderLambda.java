/*
 * Draws one of three parts of a reminder from the stored ReminderMeta, chosen by the variant
 * number. Variant 0 gives the title text, variant 1 the message text, and any other value an icon
 * inside a box. Each part first checks the second argument and the composer. When the low two bits
 * equal 2 and composer.E() is true, it calls composer.V() and returns without drawing. Colors and
 * tint come from ThemeColors.
 */
package app.ui2;

import theme.ThemeColors;

public final class ReminderLambda implements xi.e_2 {
    public final int variant;
    public final ReminderMeta reminder;

    public ReminderLambda(ReminderMeta reminderMeta, int n) {
        this.variant = n;
        this.reminder = reminderMeta;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0:
                return this.titleText(object, object2);
            case 1:
                return this.bodyText(object, object2);
            default:
                return this.iconBox(object, object2);
        }
    }

    private Object titleText(Object object, Object object2) {
        c1.m0_2 composer = (c1.m0_2)object;
        if ((((Number)object2).intValue() & 3) == 2) {
            if (composer.E()) {
                composer.V();
                return ki.q_2.a;
            }
        }
        // Appends " reminder" with String.concat, so a title of "Water" is shown as "Water
        // reminder". It is drawn in ThemeColors.titleColor with h3.s_2.v.
        x0.x8_2.b(this.reminder.title.concat(" reminder"), null, ThemeColors.titleColor(composer), 0L, h3.s_2.v, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
        return ki.q_2.a;
    }

    private Object bodyText(Object object, Object object2) {
        c1.m0_2 composer = (c1.m0_2)object;
        if ((((Number)object2).intValue() & 3) == 2) {
            if (composer.E()) {
                composer.V();
                return ki.q_2.a;
            }
        }
        // Shows the message as stored, in ThemeColors.bodyColor.
        x0.x8_2.b(this.reminder.message, null, ThemeColors.bodyColor(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        return ki.q_2.a;
    }

    private Object iconBox(Object object, Object object2) {
        c1.m0_2 composer = (c1.m0_2)object;
        if ((((Number)object2).intValue() & 3) == 2) {
            if (composer.E()) {
                composer.V();
                return ki.q_2.a;
            }
        }
        // The box setup has to run in this order: composer.g0(), then composer.k(factory) when
        // composer.S is true or composer.q0() otherwise, then the five c1.u_2 writes for measure
        // policy, locals, key, s2.g_2.h and modifier.
        q2.p0_2 measurePolicy = z.o_2.d(s1.b_2.e, false);
        // The key passed to the box comes from Long.hashCode of composer.T.
        int compositeKey = Long.hashCode(composer.T);
        c1.v1_2 localMap = composer.l();
        s1.n_2 modifier = s1.n_2.a;
        s1.q_2 materializedModifier = s1.a_2.c(composer, modifier);
        s2.h_2 companion = s2.h_2.q;
        companion.getClass();
        s2.f_2 factory = s2.g_2.b;
        composer.g0();
        if (composer.S) {
            composer.k(factory);
        } else {
            composer.q0();
        }
        c1.u_2.J(composer, measurePolicy, s2.g_2.f);
        c1.u_2.J(composer, localMap, s2.g_2.e);
        c1.u_2.J(composer, compositeKey, s2.g_2.g);
        c1.u_2.F(composer, s2.g_2.h);
        c1.u_2.J(composer, materializedModifier, s2.g_2.d);
        // The icon comes from the reminder's icon field, at size argument 22 with
        // ThemeColors.iconTint. composer.p(true) follows it and pairs with the earlier
        // composer.g0().
        f2.f_2 icon = f2.f_2.of(this.reminder.icon);
        long tint = ThemeColors.iconTint;
        x0.b4.b(icon, null, z.a2_2.o(modifier, 22), tint, composer, 3504, 0);
        composer.p(true);
        return ki.q_2.a;
    }
}
