// Stand-in for activity-compose's result callback lambdas under their lost name (R8 merged, the kind picks one):
// kind 1 hands the result to the latest onResult held in a state (rememberLauncherForActivityResult's callback).
package cc

import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.State

class b_2(@JvmField val target: Any?, @JvmField val kind: Int) : ActivityResultCallback<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        when (kind) {
            1 -> ((target as State<*>).value as (Any?) -> Any?).invoke(result)
            else -> throw IllegalStateException("Unknown result callback kind $kind")
        }
    }
}
