/*
 * Deferred composable call: when invoked with a composer, it passes the stored painter,
 * description, modifier and tint to x0.b4.a.
 */
package app.store;

public final class Icon2Lambda implements xi.e_2 {
    public final e2.b_2 icon;
    public final String label;
    public final s1.q_2 modifier;
    public final int size;
    public final long tint;

    public Icon2Lambda(e2.b_2 painter, String contentDescription, s1.q_2 modifier, long tint, int size) {
        this.icon = painter;
        this.label = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the composer; the second is unboxed and not used.
        c1.m0_2 composer = (c1.m0_2) obj;
        ((Integer) obj2).intValue();
        // The stored int has its lowest bit forced on before c1.u_2.M, so 6 becomes 7.
        int changed = c1.u_2.M(this.size | 1);
        x0.b4.a(this.icon, this.label, this.modifier, this.tint, composer, changed);
        return ki.q_2.a;
    }
}
