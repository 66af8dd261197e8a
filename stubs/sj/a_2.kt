// Stand-in for kotlinx.coroutines.sync.Mutex under its lost name (a = lock with an explicit continuation, c = unlock):
// hands on to the library's Mutex.
package sj

import ij.Blocks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Mutex

interface a_2 : Mutex {
    fun a(continuation: Continuation<*>): Any? = Blocks.start(continuation) { lock(null) }

    fun c(owner: Any?) = unlock(owner)
}
