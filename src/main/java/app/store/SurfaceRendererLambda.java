/*
 * Deferred composable call that passes every stored value, in constructor order, to x0.x2_2.m
 * together with the composer it is invoked with.
 */
package app.store;

public final class SurfaceRendererLambda implements xi.e_2 {
    public final String text;
    public final s1.q_2 contentColor;
    public final boolean visible;
    public final boolean enabled;
    public final xi.a_2 callback;
    public final String description;
    public final x0.q1_2 action;

    public SurfaceRendererLambda(String text, s1.q_2 contentColor, boolean visible, boolean enabled, xi.a_2 callback, String description, x0.q1_2 action, int flags) {
        this.text = text;
        this.contentColor = contentColor;
        this.visible = visible;
        this.enabled = enabled;
        this.callback = callback;
        this.description = description;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c1.m0_2 composer = (c1.m0_2) obj;
        ((Integer) obj2).intValue();
        // The changed flags come from the constant 49 through c1.u_2.M. They do not depend on the
        // stored values or on the second argument, which is unboxed and discarded.
        int changed = c1.u_2.M(49);
        x0.x2_2.m(this.text, this.contentColor, this.visible, this.enabled, this.callback, this.description, this.action, composer, changed);
        return ki.q_2.a;
    }
}
