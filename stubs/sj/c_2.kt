// Stand-in for kotlinx.coroutines.sync.MutexImpl under its lost name: hands on to the library's Mutex.
package sj

import kotlinx.coroutines.sync.Mutex

class c_2(private val mutex: Mutex) : a_2, Mutex by mutex {
    constructor(locked: Boolean) : this(Mutex(locked))

    // tryLock
    fun f(): Boolean = mutex.tryLock()

    override fun toString(): String = mutex.toString()
}
