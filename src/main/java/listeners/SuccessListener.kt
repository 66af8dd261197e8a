package listeners

import com.google.android.gms.tasks.OnSuccessListener

/** Hands a task's result on to [handler]. */
class SuccessListener(val handler: (Any?) -> Unit, val kind: Int) : OnSuccessListener<Any> {
    override fun onSuccess(result: Any) {
        handler(result)
    }
}
