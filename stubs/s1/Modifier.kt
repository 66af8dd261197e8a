// Stand-in for Compose ui's Modifier companion (the empty modifier) under a readable look-alike name.
package s1

import androidx.compose.ui.Modifier as RealModifier

object Modifier : q_2 {
    override fun <R> foldIn(initial: R, operation: (R, RealModifier.Element) -> R): R = initial
    override fun <R> foldOut(initial: R, operation: (RealModifier.Element, R) -> R): R = initial
    override fun any(predicate: (RealModifier.Element) -> Boolean): Boolean = false
    override fun all(predicate: (RealModifier.Element) -> Boolean): Boolean = true
    override fun then(other: RealModifier): RealModifier = q_2.unwrap(other)
    override fun d(other: RealModifier): q_2 = q_2.of(other)
    override fun toString(): String = "Modifier"
}
