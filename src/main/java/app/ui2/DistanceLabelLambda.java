/*
 * Draws the stored distance as a text label, built by MiscUtils.join from the number and the " km"
 * suffix.
 */
package app.ui2;

import app.text.MiscUtils;

public final class DistanceLabelLambda implements xi.e_2 {
    public final int distance;

    public DistanceLabelLambda(int n) {
        this.distance = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        c1.m0_2 composer = (c1.m0_2)object;
        // When the low two bits of the second argument equal 2 and composer.E() returns true, it
        // calls composer.V() and draws nothing.
        if ((((Number)object2).intValue() & 3) == 2) {
            if (composer.E()) {
                composer.V();
                return ki.q_2.a;
            }
        }
        x0.x8_2.b(MiscUtils.join(this.distance, " km"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return ki.q_2.a;
    }
}
