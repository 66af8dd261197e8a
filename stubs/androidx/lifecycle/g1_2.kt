// Stand-in for lifecycle's ViewModelProvider.Factory under its lost name (b = create(modelClass, extras)): IS-A the
// real Factory, whose create calls hand on to b.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

interface g1_2 : ViewModelProvider.Factory {
    fun b(modelClass: kotlin.jvm.internal.e_2, extras: a7.c_2): e1_2

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        b(kotlin.jvm.internal.e_2(modelClass), extras) as T

    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
        create(modelClass.java, extras)
}
