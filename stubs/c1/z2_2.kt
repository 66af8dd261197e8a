// Stand-in for Compose runtime's State under its lost name: IS-A the real State; of() wraps one of the library's.
package c1

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

interface z2_2<out T> : State<T> {
    companion object {
        @JvmStatic
        fun <T> of(state: State<T>): z2_2<T> = when (state) {
            is z2_2<T> -> state
            is MutableState<T> -> h1_2.of(state)
            else -> Of(state)
        }
    }

    class Of<T>(@JvmField val real: State<T>) : z2_2<T>, State<T> by real {
        override fun equals(other: Any?): Boolean = other is Of<*> && other.real == real || other === real
        override fun hashCode(): Int = real.hashCode()
        override fun toString(): String = real.toString()
    }
}
