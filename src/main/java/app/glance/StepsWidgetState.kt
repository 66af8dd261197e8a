package app.glance

/** The figures one draw of a steps widget shows (WidgetUpdater stores them); a new one per draw. */
class StepsWidgetState {
    var steps: Int = 0
    var stepGoal: Int = 0
    var distanceMeters: Int = 0
}
