// Stand-in for androidx.datastore's updateData with an explicit continuation under an invented readable name: hands
// on to the library's DataStore; transform is a decompiled suspend lambda taking the current data.
package preferences

import androidx.datastore.core.DataStore
import ij.Blocks
import kotlin.coroutines.Continuation

object DataStoreEdits {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateData(store: Any?, transform: Any?, continuation: Continuation<*>): Any? =
        Blocks.start(continuation) { (store as DataStore<Any?>).updateData { Blocks.call(transform, it) } }
}
