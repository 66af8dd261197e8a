// Stand-in for material3's Typography under its second lost name (the same class as x0.n9_2): the theme's text
// styles as fields d, f, g, h, j, k, l ...; what o9_2.a's composition local gives out.
package app.store

import androidx.compose.material3.Typography

class n9_2(real: Typography) : x0.n9_2(real)
