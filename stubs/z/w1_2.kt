// Stand-in for foundation-layout's RowMeasurePolicy under its lost name: the real row policy, with b = its vertical
// alignment.
package z

import androidx.compose.ui.layout.MeasurePolicy

class w1_2(real: MeasurePolicy, @JvmField val b: s1.h_2) : q2.MeasurePolicyWrapper(real)
