// Stand-in for Compose UI's AndroidComposeView (an internal class) under its lost name: only the library's own
// internals among the first-commit files name it, so this plain view carries the members they read.
package t2

import android.content.Context
import android.view.MotionEvent
import android.view.ViewGroup

abstract class w_2(context: Context) : ViewGroup(context) {
    @JvmField var androidViewsHandler: ViewGroup? = null
    @JvmField var dragAndDropManager: Any? = null
    // the last motion event, replayed on a layout change, and its time
    @JvmField var K0: MotionEvent? = null
    @JvmField var L0: Long = 0L

    // sendSimulatedEvent(event, action, eventTime, forceHover)
    open fun M(event: MotionEvent, action: Int, eventTime: Long, forceHover: Boolean) {}
}
