// Stand-in for foundation's GridCells.Fixed under its lost name: a = the column count; holds the real GridCells.
package c0

import androidx.compose.foundation.lazy.grid.GridCells

class a_2(@JvmField val a: Int) {
    @JvmField
    val real: GridCells = GridCells.Fixed(a)
}
