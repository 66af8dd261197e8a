/*
 * Forwards the spacing, sheet state and action captured at construction to
 * WalkScreenComponents.WeightStatCard, along with the composer taken from the first argument, and
 * returns ki.q_2.a.
 */
package app.ui2;

import app.log.WalkScreenComponents;

public final class ContentLambda implements xi.e_2 {
    public final float spacing;
    public final xi.c_2 sheetState;
    public final xi.a_2 onAction;

    public ContentLambda(float spacing, xi.c_2 sheetState, xi.a_2 onAction, int flags) {
        this.spacing = spacing;
        this.sheetState = sheetState;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        c1.m0_2 composer = (c1.m0_2) composerArg;
        // The flags come from the fixed value 385 rather than from changedArg.
        int changedFlags = c1.u_2.M(385);
        WalkScreenComponents.WeightStatCard(spacing, sheetState, onAction, composer, changedFlags);
        return ki.q_2.a;
    }
}
