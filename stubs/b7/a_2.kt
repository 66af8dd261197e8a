// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner under its lost name: a = current.
package b7

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import x0.composeValue

object a_2 {
    @JvmStatic
    fun a(composer: androidx.compose.runtime.Composer): ViewModelStoreOwner? =
        composer.composeValue { LocalViewModelStoreOwner.current }
}
