// Stand-in for Compose foundation's draggable/scrollable node state under an invented readable name: the two axis
// velocity trackers, the axis and the channel of drag events.
package gestures

import kotlinx.coroutines.channels.Channel

open class TransformState(@JvmField val axis: Axis = Axis()) {
    @JvmField val velocityTracker = Pair(velocity.AxisTracker(), velocity.AxisTracker())
    @JvmField val events = Channel<GestureEvent>(Channel.UNLIMITED)

    companion object {
        /** The next queued event, or null when none waits. */
        @JvmStatic
        fun pollEvent(events: Channel<GestureEvent>): GestureEvent? = events.tryReceive().getOrNull()
    }
}
