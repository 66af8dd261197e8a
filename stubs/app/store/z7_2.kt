// Stand-in for material3's SwitchColors under its lost name: holds the real SwitchColors.
package app.store

import androidx.compose.material3.SwitchColors

class z7_2(@JvmField val real: SwitchColors)
