// Stand-in for a merged library lambda of no arguments under its lost name: kind 2 = Glance's idle callback,
// launching the session's onIdle listener in the given scope.
package j9

import kotlinx.coroutines.launch

class n_2(private val kind: Int, private val first: Any?, private val second: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            2 -> ij.Blocks.scope(first).launch { (second as Function0<*>).invoke() }
            else -> throw UnsupportedOperationException("j9.n_2 kind $kind")
        }
        return ki.q_2.a
    }
}
