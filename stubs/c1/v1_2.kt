// Stand-in for Compose runtime's PersistentCompositionLocalMap (composer.l()) under its lost name: IS-A the real
// CompositionLocalMap by delegation, so it can be handed to real nodes.
@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package c1

import androidx.compose.runtime.CompositionLocalMap

class v1_2 private constructor(@JvmField val real: CompositionLocalMap) : app.flow2.CompositionContext2,
    CompositionLocalMap by real {
    override fun equals(other: Any?): Boolean = other is v1_2 && other.real == real || other === real
    override fun hashCode(): Int = real.hashCode()

    companion object {
        @JvmStatic
        fun of(map: CompositionLocalMap): v1_2 = map as? v1_2 ?: v1_2(map)
    }
}
