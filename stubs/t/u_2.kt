// Stand-in for Compose foundation's BorderStroke under its lost name: holds the real one (AssistChip's border).
package t

class u_2(@JvmField val real: androidx.compose.foundation.BorderStroke)
