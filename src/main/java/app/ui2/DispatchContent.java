/*
 * Forwards its c1.m0_2 argument, together with callback and context, to one of two screen
 * functions. Kind 0 goes to MealScreensKt.FoodPickerScaffold and kind 1 goes to
 * WalkHistoryScreensKt.showSessionDetail.
 */
package app.ui2;

public final class DispatchContent implements xi.e_2 {

    public final int kind; public final xi.f_2 context;
    public final xi.a_2 callback;

    /**
     * The argument order picks the variant: passing function3 first sets kind 0, and passing
     * function0 first sets kind 1.
     */
    public DispatchContent(xi.f_2 function3, xi.a_2 function0, int i) {
        this.kind = 0;
        this.context = function3;
        this.callback = function0;
    }

    public DispatchContent(xi.a_2 function0, xi.f_2 function3, int i) {
        this.kind = 1;
        this.callback = function0;
        this.context = function3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                c1.m0_2 composer = (c1.m0_2) obj;
                // Passes c1.u_2.M(49) as the first argument here, while the other branch passes
                // c1.u_2.M(7).
                MealScreensKt.FoodPickerScaffold(c1.u_2.M(49), composer, callback, context);
                return ki.q_2.a;
            default:
                c1.m0_2 composer2 = (c1.m0_2) obj;
                WalkHistoryScreensKt.showSessionDetail(c1.u_2.M(7), composer2, callback, context);
                return ki.q_2.a;
        }
    }
}
