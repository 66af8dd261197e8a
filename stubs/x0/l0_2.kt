// Stand-in for material3's ChipElevation under its lost name: holds the real one (AssistChip's elevation, x0.x0_2.b).
package x0

class l0_2(@JvmField val real: androidx.compose.material3.ChipElevation)
