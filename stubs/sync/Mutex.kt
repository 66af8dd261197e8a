// Stand-in for kotlinx.coroutines.sync.Mutex under an invented readable name: lock with an explicit continuation and
// unlock, handing on to the library's Mutex.
package sync

import ij.Blocks
import kotlin.coroutines.Continuation

class Mutex(@JvmField val real: kotlinx.coroutines.sync.Mutex = kotlinx.coroutines.sync.Mutex()) {
    fun lock(continuation: Continuation<*>): Any? = Blocks.start(continuation) { real.lock(null) }

    fun unlock(owner: Any?) = real.unlock(owner)
}
