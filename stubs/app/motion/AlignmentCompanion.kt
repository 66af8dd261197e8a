// Stand-in for Compose's MotionDurationScale companion under a lost name: Key finds the coroutine context's duration
// scale (MotionDurationScale.Key), handing on to the library.
package app.motion

import androidx.compose.ui.MotionDurationScale

object AlignmentCompanion {
    @JvmField
    val Key: MotionDurationScale.Key = MotionDurationScale.Key
}
