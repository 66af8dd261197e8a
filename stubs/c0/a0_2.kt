// Stand-in for foundation's LazyGridState under its lost name: holds the real LazyGridState.
package c0

import androidx.compose.foundation.lazy.grid.LazyGridState

class a0_2(@JvmField val real: LazyGridState)
