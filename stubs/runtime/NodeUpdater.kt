// Stand-in for Compose runtime's Updater under a readable look-alike name: set(composer, value, block) = set,
// update(composer, block) = init; handed on to c1.u_2.
package runtime

import androidx.compose.runtime.Composer

object NodeUpdater {
    @JvmStatic
    fun set(composer: Composer, value: Any?, block: Function2<*, *, *>) = c1.u_2.J(composer, value, block)

    @JvmStatic
    fun update(composer: Composer, block: Function1<*, *>) = c1.u_2.F(composer, block)
}
