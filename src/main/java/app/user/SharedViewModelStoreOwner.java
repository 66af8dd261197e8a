/*
 * Process-wide ViewModelStoreOwner: every caller gets the same static ViewModelStore, so view
 * models kept there are shared.
 */
package app.user;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class SharedViewModelStoreOwner implements ViewModelStoreOwner {
    
    public static final SharedViewModelStoreOwner INSTANCE = new SharedViewModelStoreOwner();
    
    /**
     * Created once with the class and never replaced.
     */
    public static final ViewModelStore viewModelStore = new ViewModelStore();
    
    @Override
    public final ViewModelStore getViewModelStore() {
        return viewModelStore;
    }
}
