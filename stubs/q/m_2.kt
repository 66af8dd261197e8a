// Stand-in for Compose animation's AnimatedContentScope under its lost name (the receiver of a navigation
// destination's content; the real one is sealed, so this holds it): of() wraps the scope real NavHost hands.
package q

import androidx.compose.animation.AnimatedContentScope

class m_2 private constructor(@JvmField val real: AnimatedContentScope) {
    override fun equals(other: Any?): Boolean = other is m_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()

    companion object {
        @JvmStatic
        fun of(scope: AnimatedContentScope): m_2 = m_2(scope)
    }
}
