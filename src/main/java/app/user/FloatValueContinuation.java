/*
 * Suspension frame for MapViewModel2.loadTerritory. It saves a MapViewModel2 reference, the label
 * and the resume result, and invokeSuspend calls loadTerritory again with this frame.
 */
package app.user;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FloatValueContinuation extends ContinuationImpl {
    
    public Object result;
    
    public MapViewModel2 owner;
    
    public int label;
    
    public final MapViewModel2 outer;
    
    public FloatValueContinuation(final MapViewModel2 mapViewModel2, final ContinuationImpl continuation) {
        super(continuation);
        this.outer = mapViewModel2;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks the frame as resuming without disturbing the stored step.
        this.label |= Integer.MIN_VALUE;
        return this.outer.loadTerritory(null, 0.0f, this);
    }
}
