/*
 * Holds the arguments for one of two composable calls and replays them when invoked with a
 * composer. The constructor decides the case: the image constructor sets caseIndex 1 and the
 * menu-item constructor sets 0. Both constructors store into the same label, target, extra and
 * seed fields, but with different types.
 */
package app.ui2;

import app.ui.widgets.WidgetUtils;

public final class DelegatingLambda implements xi.e_2 {
    public final int caseIndex;
    public final int changedBits;
    public final int defaultBits;
    public final Object extra;
    public final String label;
    /**
     * Holds the description String in case 0 and the f2.f_2 image in case 1, and invoke casts it
     * to match caseIndex.
     */
    public final Object target;
    public final long seed;

    public DelegatingLambda(f2.f_2 image, String contentDescription, s1.q_2 modifier, long defaultTint, int changedBits, int defaultBits) {
        this.caseIndex = 1;
        this.target = image;
        this.label = contentDescription;
        this.extra = modifier;
        this.seed = defaultTint;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    public DelegatingLambda(String title, String description, long surfaceColor, xi.a_2 onClick, int changedBits, int defaultBits) {
        this.caseIndex = 0;
        this.label = title;
        this.target = description;
        this.seed = surfaceColor;
        this.extra = onClick;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                ((Integer) obj2).getClass();
                WidgetUtils.MenuItem(this.label, (String) this.target, this.seed, (xi.a_2) this.extra, (c1.m0_2) obj, c1.u_2.M(this.changedBits | 1), this.defaultBits);
                break;
            default:
                ((Integer) obj2).getClass();
                // Reached only through the image constructor, so target, extra and seed hold the
                // image, modifier and tint given there.
                x0.b4.b((f2.f_2) this.target, this.label, (s1.q_2) this.extra, this.seed, (c1.m0_2) obj, c1.u_2.M(this.changedBits | 1), this.defaultBits);
                break;
        }
        return ki.q_2.a;
    }
}
