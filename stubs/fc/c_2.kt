// Stand-in for a class under its lost name into which R8 outlined short code sequences of Compose and Kotlin:
// a layout node's composite-key-hash update (r), the end of a node followed by an `if` group on a state (g),
// and string concatenation (h). Each hands on to the real Compose runtime (through c1.u_2).
package fc

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

object c_2 {
    // Updater.set(hash, setKeyHash), then Updater.init(block) on the node
    @JvmStatic
    fun r(hash: Int, composer: Composer, setKeyHash: Function2<*, *, *>, composer2: Composer, block: Function1<*, *>) {
        c1.u_2.J(composer, hash, setKeyHash)
        c1.u_2.F(composer2, block)
    }

    // End the node (or group), open the replace group of an `if`, and read the state it tests
    @JvmStatic
    fun g(composer: c1.m0_2, isNode: Boolean, key: Int, state: State<*>): Any? {
        composer.p(isNode)
        composer.c0(key)
        return state.value
    }

    @JvmStatic
    fun h(value: Int, suffix: String?): String = "$value$suffix"
}
