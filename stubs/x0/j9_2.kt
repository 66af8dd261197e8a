// Stand-in for material3's TopAppBarColors under its lost name: holds the real TopAppBarColors.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package x0

import androidx.compose.material3.TopAppBarColors

open class j9_2(@JvmField val real: TopAppBarColors)
