// Stand-in for a lost-name class R8 merged from library helpers: w = a null check of a named value (throws
// NullPointerException naming it), handing on to kotlin-stdlib's requireNotNull; F = material-icons' Message icon;
// X = lifecycle-viewmodel-compose's viewModel(class, owner, key, extras); g = the app's walk export chooser R8 moved
// here (ExportChooser).
package ld

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Message
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import x0.compose
import x0.composeValue
import x0.vectorOut

object b_2 {
    private val message by lazy { vectorOut(Icons.AutoMirrored.Filled.Message) }

    // "Message".
    @JvmStatic
    fun F(): f2.f_2 = message

    @JvmStatic
    fun w(value: Any?, name: String) {
        requireNotNull(value) { "$name must not be null" }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun X(modelClass: kotlin.reflect.KClass<*>, owner: ViewModelStoreOwner, key: String?, extras: CreationExtras,
          composer: androidx.compose.runtime.Composer): ViewModel =
        composer.composeValue { viewModel(modelClass as kotlin.reflect.KClass<ViewModel>, owner, key, null, extras) }

    @JvmStatic
    fun g(changed: Int, composer: androidx.compose.runtime.Composer, onDismiss: () -> Unit, onSelect: (Any?) -> Unit) =
        composer.compose { app.export.ExportChooser(onDismiss, onSelect) }
}
