// Stand-in for material3's TopAppBarColors under its second lost name (the same class as x0.j9_2).
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.store

import androidx.compose.material3.TopAppBarColors

class j9_2(real: TopAppBarColors) : x0.j9_2(real)
