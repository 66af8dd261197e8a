// Stand-in for Compose ui's VelocityTracker1D under its lost name: a = addDataPoint(value, timeMillis).
package n2

import androidx.compose.ui.input.pointer.util.VelocityTracker1D

class c_2(@JvmField val real: VelocityTracker1D) {
    constructor() : this(VelocityTracker1D(false))

    fun a(dataPoint: Float, timeMillis: Long) = real.addDataPoint(timeMillis, dataPoint)
}
