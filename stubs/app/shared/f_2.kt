// Stand-in for kotlin-stdlib's CoroutineContext helpers under a lost name (Y = CoroutineContext.plus): hands on to kotlin-stdlib.
// Also lifecycle's ViewModel creation helper under the same lost class (x = make a model class's instance through its
// no-argument constructor): hands on to lifecycle's NewInstanceFactory.
package app.shared

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.coroutines.CoroutineContext

object f_2 {
    // context + other: elements of other replace those of context with the same key
    @JvmStatic
    fun Y(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context + other

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun x(modelClass: Class<*>): ViewModel =
        ViewModelProvider.NewInstanceFactory().create(modelClass as Class<ViewModel>)
}
