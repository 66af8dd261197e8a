// Stand-in for foundation-layout's ColumnMeasurePolicy under its lost name: the real column policy.
package z

import androidx.compose.ui.layout.MeasurePolicy

class t_2(real: MeasurePolicy) : q2.MeasurePolicyWrapper(real)
