/*
 * Stores the arguments for one of two content calls and forwards them, with the composer passed as
 * p1, when invoked; it returns Unit either way. The Function0 constructor sets kind 0, which leads
 * to ActionButtons.actionButton, and the CosmeticItem constructor sets kind 1, which leads to
 * GlowEffects.renderEffect.
 */
package app.store;

import cosmetics.CosmeticItem;
import app.renmetec.GlowEffects;
import c1.m0_2;
import c1.u_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import s1.q_2;

public final class DispatchingAction implements Function2 {
    /**
     * Only 0 selects the first case; every other value goes to the default.
     */
    public final int kind;

    public final boolean flag;
    public final Object source;
    public final Object target;
    public final String tag;
    public final q_2 state;
    public final int index;

    public DispatchingAction(CosmeticItem target, q_2 state, boolean flag, String tag, xi.f_2 source, int index) {
        this.kind = 1;
        this.target = target;
        this.state = state;
        this.flag = flag;
        this.tag = tag;
        this.source = source;
        this.index = index;
    }

    public DispatchingAction(Function0 target, f2.f_2 source, String tag, q_2 state, boolean flag, int extra, int index) {
        this.kind = 0;
        this.target = target;
        this.source = source;
        this.tag = tag;
        this.state = state;
        this.flag = flag;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                ActionButtons.actionButton((Function0) this.target, (f2.f_2) this.source, this.tag, this.state, this.flag,
                        (m0_2) p1, u_2.M(1), this.index);
                break;
            default:
                ((Integer) p2).intValue();
                // Sets bit 0 of index before passing it through u_2.M, so index 4 becomes 5 and
                // index 5 stays 5. The first case passes u_2.M(1) and the raw index instead.
                GlowEffects.renderEffect((CosmeticItem) this.target, this.state, this.flag, this.tag,
                        (kotlin.jvm.functions.Function3) (xi.f_2) this.source, (m0_2) p1, u_2.M(this.index | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
