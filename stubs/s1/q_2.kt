// Stand-in for Compose ui's Modifier under its lost name: IS-A the real androidx.compose.ui.Modifier, so it can be
// handed to real composables; d = then. Real modifiers come in through q_2.of.
package s1

import androidx.compose.ui.Modifier

interface q_2 : Modifier {
    // then
    fun d(other: Modifier): q_2 = of(unwrap(this).then(unwrap(other)))

    companion object {
        @JvmStatic
        fun of(m: Modifier): q_2 = m as? q_2 ?: ModifierWrapper(m)

        @JvmStatic
        fun unwrap(m: Modifier): Modifier = if (m is ModifierWrapper) m.real else m
    }
}

// A real modifier seen as a q_2; folds and equality are the real one's.
open class ModifierWrapper(@JvmField val real: Modifier) : q_2 {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = real.foldIn(initial, operation)
    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R = real.foldOut(initial, operation)
    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = real.any(predicate)
    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = real.all(predicate)
    override fun then(other: Modifier): Modifier = real.then(q_2.unwrap(other))
    override fun equals(other: Any?): Boolean = other is ModifierWrapper && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
