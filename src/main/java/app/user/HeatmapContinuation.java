/*
 * Suspension frame for MapViewModel2.loadHeatmap. It holds a MapViewModel2 reference, the label
 * and the resume result, and resuming calls loadHeatmap with this frame.
 */
package app.user;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HeatmapContinuation extends ContinuationImpl {
    
    public Object result;
    
    public MapViewModel2 owner;
    
    public int label;
    
    public final MapViewModel2 outer;
    
    public HeatmapContinuation(final MapViewModel2 mapViewModel2, final ContinuationImpl continuation) {
        super(continuation);
        this.outer = mapViewModel2;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit flags a resume; the lower bits keep the step number.
        this.label |= Integer.MIN_VALUE;
        return this.outer.loadHeatmap(null, 0.0f, this);
    }
}
