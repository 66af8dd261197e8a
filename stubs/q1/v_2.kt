// Stand-in for a class under its lost name into which R8 outlined short code sequences of several libraries:
// string concatenation (j, k), data-class hash steps (c), Compose node updates (p, q), group ends (t) and
// DrawScope.withTransform's restore (v), a path started at a point (g). Each hands on to the real Compose runtime/ui.
@file:Suppress("UNCHECKED_CAST")

package q1

import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

object v_2 {
    @JvmStatic
    fun j(a: String?, b: Any?): String = a + b

    // PathBuilder().moveTo(x, y)
    @JvmStatic
    fun g(x: Float, y: Float): f2.g_2 = f2.g_2(0).l(x, y)

    @JvmStatic
    fun k(a: String?, b: Any?, c: Any?): String = a + b + c

    // (hash + value.hashCode()) * factor
    @JvmStatic
    fun c(hash: Int, factor: Int, value: Any?): Int = (hash + value.hashCode()) * factor

    // The body of Updater.set for an Int: remember value, apply applied with block
    @JvmStatic
    fun p(value: Int, composer: Composer, applied: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(value)
        composer.apply(applied, block as Function2<Any?, Int, Unit>)
    }

    // Updater.set(hash, setKeyHash), then Updater.init(block) on the node
    @JvmStatic
    fun q(hash: Int, composer: Composer, setKeyHash: Function2<*, *, *>, composer2: Composer, block: Function1<*, *>) {
        c1.u_2.J(composer, hash, setKeyHash)
        c1.u_2.F(composer2, block)
    }

    // Three group or node ends in a row (c1.m0_2.p)
    @JvmStatic
    fun t(composer: c1.m0_2, first: Boolean, second: Boolean, third: Boolean) {
        composer.p(first)
        composer.p(second)
        composer.p(third)
    }

    // The finally of DrawScope.withTransform: restore the canvas and the size from before
    @JvmStatic
    fun v(drawContext: DrawContext, previousSize: Long) {
        drawContext.canvas.restore()
        drawContext.size = Size(Float.fromBits((previousSize ushr 32).toInt()), Float.fromBits(previousSize.toInt()))
    }
}
