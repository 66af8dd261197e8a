/*
 * Stores the arguments for WalkScreenComponents.StatsGrid. When invoked with a composer, it calls
 * StatsGrid with them and c1.u_2.M(24577), whatever value the second argument holds.
 */
package app.ui2;

import app.log.WalkScreenComponents;

public final class ScaledLambda
implements xi.e_2 {
    public final int count;
    public final float progress;
    public final int columns;
    public final xi.f_2 content;
    public final xi.a_2 onClick;

    @Override
    public final Object invoke(Object object, Object object2) {
        c1.m0_2 composer = (c1.m0_2)object;
        ((Integer)object2).intValue();
        WalkScreenComponents.StatsGrid(this.count, this.progress, this.columns, this.content, this.onClick, composer, c1.u_2.M(24577));
        return ki.q_2.a;
    }

    /**
     * Only the first five arguments are stored. The trailing int is not used by invoke().
     */
    public ScaledLambda(int n, float n2, int n3, xi.f_2 function3, xi.a_2 function0, int n4) {
        this.count = n;
        this.progress = n2;
        this.columns = n3;
        this.content = function3;
        this.onClick = function0;
    }
}
