package motion

/** The animation a shared card is shown with, by its kind. */
class MotionSpec(val kind: Int)
