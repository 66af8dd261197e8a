// Stand-in for Compose ui's SemanticsNode under its lost name: a view of the real node; g() = position in root
// (b() packed), k() = its configuration (a.g(key) / a.c(key)), l() = parent, c.x() = its layout order; j(flags,
// node) = its children.
@file:Suppress("UNCHECKED_CAST")

package a3

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyKey

class t_2(@JvmField val real: SemanticsNode) {
    @JvmField val c: Order = Order()

    fun g(): Position = Position()
    fun k(): Config = Config()
    fun l(): t_2? = real.parent?.let { t_2(it) }

    inner class Order {
        fun x(): Int = real.id
    }

    inner class Position {
        fun b(): Long = y1.b_2.pack(real.positionInRoot)
    }

    inner class Config {
        @JvmField val a: Props = Props()
    }

    inner class Props {
        fun g(key: Any?): Any? = (key as? SemanticsPropertyKey<Any?>)?.let { real.config.getOrElseNullable(it) { null } }
        fun c(key: Any?): Boolean = (key as? SemanticsPropertyKey<Any?>)?.let { real.config.contains(it) } ?: false
    }

    companion object {
        @JvmStatic
        fun j(flags: Int, node: t_2): List<t_2> = node.real.children.map { t_2(it) }
    }
}
