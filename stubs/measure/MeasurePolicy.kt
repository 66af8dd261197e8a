// Stand-in for Compose ui's MeasurePolicy under a readable look-alike name.
package measure

class MeasurePolicy(real: androidx.compose.ui.layout.MeasurePolicy) : androidx.compose.ui.layout.MeasurePolicy by real
