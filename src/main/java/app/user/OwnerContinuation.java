/*
 * Suspension frame for the static SearchViewModel.searchUsers. The resume value is kept in value
 * rather than result, and a SearchViewModel slot is kept alongside the label.
 */
package app.user;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    
    public Object value;
    
    public Object result;
    
    public SearchViewModel owner;
    
    public int label;
    
    public final SearchViewModel outer;
    
    public OwnerContinuation(final SearchViewModel searchViewModel, final ContinuationImpl continuation) {
        super(continuation);
        this.outer = searchViewModel;
    }
    
    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        // The sign bit flags the resume before searchUsers is called again with this frame.
        this.label |= Integer.MIN_VALUE;
        return SearchViewModel.searchUsers(this.outer, null, this);
    }
}
