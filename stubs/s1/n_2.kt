// Stand-in for Compose ui's Modifier.Companion (the empty modifier) under its lost name: n_2.a = Modifier.
package s1

import androidx.compose.ui.Modifier

class n_2 private constructor() : q_2 {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = initial
    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R = initial
    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = false
    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = true
    /**
     * Compose returns other as given; this stub returns a ModifierWrapper's inner modifier.
     */
    override fun then(other: Modifier): Modifier = q_2.unwrap(other)
    override fun d(other: Modifier): q_2 = q_2.of(other)
    override fun toString(): String = "Modifier"

    companion object {
        @JvmField
        val a: n_2 = n_2()
    }
}
