// Stand-in for maps-compose's OnMapReadyCallback continuation (awaitMap) under its lost name: resumes the waiting
// coroutine with the map once it is ready.
package xf

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class u_2(private val continuation: Continuation<ud.a_2>) {
    fun a(map: ud.a_2) = continuation.resume(map)
}
