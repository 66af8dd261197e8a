// Stand-in for foundation-layout's LimitInsets (WindowInsets.only(sides)) under its lost name: the sides come as
// WindowInsetsSides' bits (start/end by layout direction, 16 top, 32 bottom).
package z

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only

class h1_2(insets: WindowInsets, sides: Int) : InsetsWrapper(k2_2.unwrap(insets).only(sides(sides))) {
    private companion object {
        fun sides(bits: Int): WindowInsetsSides {
            var s: WindowInsetsSides? = null
            fun add(x: WindowInsetsSides) { s = s?.plus(x) ?: x }
            if (bits and 9 == 9) add(WindowInsetsSides.Start)
            if (bits and 6 == 6) add(WindowInsetsSides.End)
            if (bits and 16 != 0) add(WindowInsetsSides.Top)
            if (bits and 32 != 0) add(WindowInsetsSides.Bottom)
            return s ?: WindowInsetsSides.Top
        }
    }
}
