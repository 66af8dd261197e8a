// Stand-in for Compose ui's Alignment.Horizontal under its lost name: IS-A the real one; a = align(size, space,
// layoutDirection).
package s1

import androidx.compose.ui.Alignment

interface c_2 : Alignment.Horizontal {
    fun a(size: Int, space: Int, layoutDirection: p3.m_2): Int = align(size, space, layoutDirection.real)

    companion object {
        @JvmStatic
        fun unwrap(a: Alignment.Horizontal): Alignment.Horizontal = if (a is g_2) a.real else a
    }
}
