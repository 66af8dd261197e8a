// Stand-in for Compose ui's CacheDrawScope under its lost name: a view of the real one (a Density); a = its
// parameters (layoutDirection as p3.m_2).
package w1

import androidx.compose.ui.draw.CacheDrawScope

class c_2(@JvmField val real: CacheDrawScope) : p3.c_2 {
    override val density: Float get() = real.density
    override val fontScale: Float get() = real.fontScale

    @JvmField val a: Params = Params()

    inner class Params {
        val layoutDirection: p3.m_2 get() = p3.m_2.of(real.layoutDirection)
    }
}
