// Stand-in for Compose runtime's top-level helpers under a readable look-alike name: Updater set/init/reconcile,
// updateChangedFlags, mutableStateOf and LaunchedEffect, as c1.u_2 hands them on.
package app.flow2

import androidx.compose.runtime.Composer

object Composables {
    @JvmStatic
    fun set(composer: Composer, value: Any?, block: Function2<*, *, *>) = c1.u_2.J(composer, value, block)

    @JvmStatic
    fun setNodeValue(composer: Composer, value: Any?, block: Function2<*, *, *>) = c1.u_2.J(composer, value, block)

    // Updater.init(block)
    @JvmStatic
    fun applyNode(composer: Composer, block: Function1<*, *>) = c1.u_2.F(composer, block)

    @JvmStatic
    fun setShape(composer: Composer, block: Function1<*, *>) = c1.u_2.F(composer, block)

    // Updater.reconcile(block): runs on every pass
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun reconcile(composer: Composer, block: Function1<*, *>) {
        val b = block as Function1<Any?, Any?>
        composer.apply<Unit, Any?>(Unit) { b.invoke(this) }
    }

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = c1.u_2.M(flags)

    @JvmStatic
    fun <T> stateOf(value: T): c1.h1_2<T> = c1.u_2.A(value)

    @JvmStatic
    fun launchedEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) = c1.u_2.e(composer, key, block)
}
