// Stand-in for Compose runtime's Updater under a readable look-alike name: set(value, block), update(block) = init (also as init), updateChangedFlags.
package app.flow2

import androidx.compose.runtime.Composer

object Updater {
    @JvmStatic
    fun set(composer: Composer, value: Any?, block: Function2<*, *, *>) = c1.u_2.J(composer, value, block)

    @JvmStatic
    fun update(composer: Composer, block: Function1<*, *>) = c1.u_2.F(composer, block)

    @JvmStatic
    fun init(composer: Composer, block: Function1<*, *>) = c1.u_2.F(composer, block)

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = c1.u_2.M(flags)
}
