// Stand-in for foundation's bring-into-view request under its lost name: b = the waiting caller (J(value) resumes
// it), null once resumed.
package d0

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class d_2(@JvmField var b: Waiter? = null) {
    class Waiter(@JvmField val real: Continuation<Unit>) {
        fun J(value: Any?) = real.resume(Unit)
    }
}
