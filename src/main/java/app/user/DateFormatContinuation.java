/*
 * Suspension frame for AppViewModel.computeDateStats. Besides the result and label, it keeps that
 * method's working values alive across a suspension: two lists, an input and an output
 * SimpleDateFormat, and a time in a long. Resuming calls computeDateStats with this frame.
 */
package app.user;

import java.text.SimpleDateFormat;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DateFormatContinuation extends ContinuationImpl {
    
    public Object result;
    
    public List items;
    
    public List dates;
    
    public SimpleDateFormat outputFormat;
    
    public SimpleDateFormat inputFormat;
    
    public long time;
    
    public int label;
    
    public final AppViewModel outer;
    
    public DateFormatContinuation(final AppViewModel appViewModel, final ContinuationImpl continuation) {
        super(continuation);
        this.outer = appViewModel;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Only the sign bit is set; the step number in the lower bits is kept for the resumed
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.outer.computeDateStats(null, null, this);
    }
}
