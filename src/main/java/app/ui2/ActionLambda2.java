/*
 * When invoked with a composer and an Integer, passes the two stored indices and that composer to
 * AppUi.IndexedContent and returns the shared ki.q_2.a value.
 */
package app.ui2;

import app.ui3.AppUi;

public final class ActionLambda2 implements xi.e_2 {
    public final int firstIndex;
    public final int secondIndex;

    public ActionLambda2(int firstIndex, int secondIndex, int unused) {
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        c1.m0_2 composer = (c1.m0_2) composerArg;
        ((Integer) changedArg).getClass();
        ki.q_2 unit = ki.q_2.a;
        // The flag passed on is computed from the constant 1, not from changedArg.
        int $changed = c1.u_2.M(1);
        AppUi.IndexedContent(firstIndex, secondIndex, composer, $changed);
        return unit;
    }
}
