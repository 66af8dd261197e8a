// Stand-in for Compose ui's MeasureResult under its lost name: holds the real one.
package q2

import androidx.compose.ui.layout.MeasureResult

class q0_2(@JvmField val real: MeasureResult)
