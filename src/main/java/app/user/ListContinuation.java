/*
 * Suspension frame whose resume calls a on its lj.x_2 with this frame. Between suspensions it
 * holds the result, the label, a List and an lj.x_2 reference.
 */
package app.user;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    
    public Object result;
    
    public List items;
    
    public lj.x_2 owner;
    
    public int label;
    
    public final lj.x_2 outer;
    
    public ListContinuation(final lj.x_2 collector, final Continuation continuation) {
        super(continuation);
        this.outer = collector;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit flags a resume; the lower bits still name the step.
        this.label |= Integer.MIN_VALUE;
        return this.outer.a(null, this);
    }
}
