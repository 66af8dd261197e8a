/*
 * Suspension frame for MapViewModel2.loadRoutes. It holds a MapViewModel2 reference, the label and
 * the result, and resuming calls loadRoutes with this frame.
 */
package app.user;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IntContinuation extends ContinuationImpl {
    
    public Object result;
    
    public MapViewModel2 owner;
    
    public int label;
    
    public final MapViewModel2 outer;
    
    public IntContinuation(final MapViewModel2 mapViewModel2, final ContinuationImpl continuation) {
        super(continuation);
        this.outer = mapViewModel2;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit flags the resume; the step stays in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.outer.loadRoutes(null, 0, this);
    }
}
