package recognition

/**
 * The latest detected activity: activityType is the recognition code (0 = in a vehicle), confidence
 * is 0..100 and timestamp is elapsed-realtime milliseconds.
 */
data class StepCounterState(
    val activityType: Int,
    val confidence: Int,
    val timestamp: Long
)
