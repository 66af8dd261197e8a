// Stand-in for Compose ui's VelocityTracker1D under an invented readable name: keeps the points added.
package velocity

class AxisTracker {
    private val points = ArrayList<Pair<Float, Long>>()

    fun addPoint(position: Float, timeMillis: Long) {
        points.add(position to timeMillis)
    }
}
