/*
 * Calls DateSeparator.ChatScreen again with the stored modifier, ChatViewModel and callback,
 * passing c1.u_2.M of the stored flags with the lowest bit set. The variant number chooses between
 * two branches, but both make the same call, so every variant behaves alike.
 */
package app.ui2;

import app.dispatch3.DateSeparator;
import app.user.ChatViewModel;

public final class ScreenCallbackLambda implements xi.e_2 {
    public final int variant;
    public final s1.q_2 modifier;
    public final ChatViewModel viewModel;
    public final xi.c_2 callback;
    public final int changedFlags;

    /**
     * The flags come before the variant in the parameter list, unlike the field order.
     */
    public ScreenCallbackLambda(s1.q_2 modifier, ChatViewModel chatViewModel, xi.c_2 function1, int n, int n2) {
        this.variant = n2;
        this.modifier = modifier;
        this.viewModel = chatViewModel;
        this.callback = function1;
        this.changedFlags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            default: {
                c1.m0_2 composer = (c1.m0_2)object;
                ((Integer)object2).intValue();
                // Setting the lowest bit works like this: stored flags of 6 pass c1.u_2.M(7), and
                // flags of 7 stay 7.
                DateSeparator.ChatScreen(this.modifier, this.viewModel, this.callback, composer, c1.u_2.M(this.changedFlags | 1));
                return ki.q_2.a;
            }
            case 0: 
        }
        c1.m0_2 composer = (c1.m0_2)object;
        ((Integer)object2).intValue();
        DateSeparator.ChatScreen(this.modifier, this.viewModel, this.callback, composer, c1.u_2.M(this.changedFlags | 1));
        return ki.q_2.a;
    }
}
