// Stand-in for material3's ColorScheme under its second lost name (the same class as x0.a1_2): what b1_2.a's
// composition local gives out.
package app.store

import androidx.compose.material3.ColorScheme

class a1_2(real: ColorScheme) : x0.a1_2(real)
