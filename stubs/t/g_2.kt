// Stand-in for foundation's hoverable/press interaction node under its lost name (a plain one): S = its interactions
// by key (c = values, a = metadata words, a() = clear), E = its interaction source, U = the pending press, h1/i1 =
// the enabled/disabled hooks, K0() = its coroutine scope.
package t

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class g_2 {
    @JvmField val S: Interactions = Interactions()
    @JvmField var E: Any? = null
    @JvmField var U: state.m_2? = null
    private val scope = MainScope()

    fun h1() {}
    fun i1() {}
    fun K0(): CoroutineScope = scope

    class Interactions {
        @JvmField val c: Array<Any?> = emptyArray()
        @JvmField val a: LongArray = LongArray(0)

        fun a() {}
    }
}
