// Stand-in for androidx.activity's ActivityResultRegistry under its lost name: c(key, contract, callback) =
// register; hands on to the real registry and returns the registered launcher (f.h_2).
package f

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract

class i(@JvmField val real: ActivityResultRegistry) {
    @Suppress("UNCHECKED_CAST")
    fun c(key: String, contract: g.a_2<*, *>, callback: ActivityResultCallback<*>): h_2 =
        h_2(real.register(key, contract as ActivityResultContract<Any?, Any?>, callback as ActivityResultCallback<Any?>))
}
