// Stand-in for lifecycle's top-level functions under a lost name (R8 merged them): lifecycleScope, viewModelScope
// and the view-tree owners of the lifecycle and the view-model store; each hands on to lifecycle 2.8.7.
package androidx.lifecycle

import android.view.View
import kotlinx.coroutines.CoroutineScope

object z0_2 {
    // LifecycleOwner.lifecycleScope
    @JvmStatic
    fun g(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

    // ViewModel.viewModelScope
    @JvmStatic
    fun i(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    // View.findViewTreeLifecycleOwner()
    @JvmStatic
    fun e(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()

    // View.setViewTreeLifecycleOwner(owner)
    @JvmStatic
    fun j(view: View, owner: LifecycleOwner?) = view.setViewTreeLifecycleOwner(owner)

    // View.findViewTreeViewModelStoreOwner()
    @JvmStatic
    fun f(view: View): ViewModelStoreOwner? = view.findViewTreeViewModelStoreOwner()

    // View.setViewTreeViewModelStoreOwner(owner)
    @JvmStatic
    fun k(view: View, owner: ViewModelStoreOwner?) = view.setViewTreeViewModelStoreOwner(owner)
}
