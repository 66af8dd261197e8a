// Stand-in for Compose ui-text's PlatformTypefaces under its lost name: g = createNamed(family, weight, style),
// k = createDefault(weight, style).
package h3

import android.graphics.Typeface

interface x_2 {
    fun g(family: u_2, weight: s_2, style: Int): Typeface
    fun k(weight: s_2, style: Int): Typeface
}
