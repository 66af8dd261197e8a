/*
 * Continuation for ActionCollector.refreshFcmToken: on resume it stores the result, sets the high
 * bit of label, and calls refreshFcmToken again with null and itself.
 */
package app.action2;

import com.solleza.strengthbuilder.MainActivity;

public final class SuspendRestartContinuation extends qi.c_2 {

    public final ActionCollector owner;

    public MainActivity activity;

    public Object result;
    public int label;

    public SuspendRestartContinuation(ActionCollector owner, oi.c_2 completion) {
        super(completion);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {

        this.result = object;
        this.label |= 0x80000000;
        return this.owner.refreshFcmToken(null, this);
    }

}
