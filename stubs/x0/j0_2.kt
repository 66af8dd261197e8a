// Stand-in for material3's ChipColors under its lost name: holds the real one (AssistChip's colors, x0.x0_2.b).
package x0

class j0_2(@JvmField val real: androidx.compose.material3.ChipColors)
