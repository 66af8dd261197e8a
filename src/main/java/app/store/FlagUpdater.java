/*
 * A no-argument callback bound to a Host, with mode choosing its job. Mode 0 keeps
 * ctx.attachedNode in step with l_2.h(ctx, Key.KEY). On null it passes any held node to X0 and
 * clears the field; otherwise it builds an a_2, passes it to W0 and stores it. Other modes repeat
 * the lookup and return ContentHelper.DEFAULT.
 */
package app.store;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import r.v1_2;
import s2.l_2;
import w0.a_2;
import w0.f_2;
import state.k_2;

public final class FlagUpdater implements Function0 {
    public final int mode;
    public final Host owner;

    public FlagUpdater(Host arg1, int p1) {
        super();
        this.mode = p1;
        this.owner = arg1;
    }

    @Override
    public final Object invoke() {
        int currentMode = this.mode;
        Host ctx = this.owner;
        switch (currentMode) {
            case 0:
                if ((Provider2) l_2.h(ctx, Key.KEY) == null) {
                    a_2 animationState = ctx.attachedNode;
                    if (animationState != null) {
                        ctx.X0(animationState);
                    }
                    ctx.attachedNode = null;
                } else if (ctx.attachedNode == null) {
                    Callback3 onComplete = new Callback3(ctx, 0);
                    // A mode-1 updater on the same host is handed to the new node as a callback.
                    FlagUpdater onUpdate = new FlagUpdater(ctx, 1);
                    k_2 source = ctx.source;
                    boolean flag = ctx.flag;
                    float extent = ctx.extent;
                    v1_2 spec = f_2.a;
                    a_2 animationState = new a_2(source, flag, extent, onComplete, onUpdate);
                    ctx.W0(animationState);
                    ctx.attachedNode = animationState;
                }
                return Unit.INSTANCE;
            default: {
                Provider2 selector = (Provider2) l_2.h(ctx, Key.KEY);
                return ContentHelper.DEFAULT;
            }
        }
    }
}
