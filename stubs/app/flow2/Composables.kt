// Stand-in for Compose runtime's top-level helpers under a readable look-alike name: Updater set/init/reconcile,
// updateChangedFlags, mutableStateOf and LaunchedEffect, as c1.u_2 hands them on; padding and Spacer as the real ones.
package app.flow2

import androidx.compose.foundation.layout.padding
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

    // Modifier.padding(all = dp)
    @JvmStatic
    fun padding(modifier: androidx.compose.ui.Modifier, dp: Float): s1.q_2 =
        s1.q_2.of(s1.q_2.unwrap(modifier).padding(androidx.compose.ui.unit.Dp(dp)))

    // Spacer(modifier)
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun spacer(composer: Composer, modifier: androidx.compose.ui.Modifier) =
        (@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(s1.q_2.unwrap(modifier)) } as Function2<Composer, Int, Unit>)
            .invoke(composer, 0)
}
