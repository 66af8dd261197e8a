// Stand-in for Compose runtime's MutableState (SnapshotMutableStateImpl) under its lost name: IS-A the real
// MutableState; of() wraps one of the library's, so reads and writes go through the real snapshot state. Declared
// `out` so that an h1_2<Any?> (how the decompiled code holds states whose type it does not know) takes any of them.
package c1

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

interface h1_2<out T> : z2_2<T>, MutableState<@UnsafeVariance T> {
    companion object {
        @JvmStatic
        fun <T> of(state: MutableState<T>): h1_2<T> = state as? h1_2<T> ?: Of(state)
    }

    // A wrapper of the library's state; a SnapshotMutableState (q1.p_2) with the real one's policy.
    class Of<T>(@JvmField val real: MutableState<T>) : h1_2<T>, q1.p_2<T>, MutableState<T> by real {
        @Suppress("UNCHECKED_CAST")
        override val policy: SnapshotMutationPolicy<T>
            get() = (real as? SnapshotMutableState<T>)?.policy ?: structuralEqualityPolicy()

        override fun equals(other: Any?): Boolean = other is Of<*> && other.real == real || other === real
        override fun hashCode(): Int = real.hashCode()
        override fun toString(): String = real.toString()
    }
}
