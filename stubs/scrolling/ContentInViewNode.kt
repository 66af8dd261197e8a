// Stand-in for Compose foundation's ContentInViewNode under an invented readable name: the queue of bring-into-view
// requests and whether its scroll animation runs (no scrolling here: requests wait in the queue).
package scrolling

import androidx.compose.ui.geometry.Rect

open class ContentInViewNode {
    @JvmField val requests = RequestQueue()
    @JvmField var isAnimationRunning = false

    open fun launchAnimation(delayMillis: Long) {
    }

    /** The queue of pending requests; vector holds them outermost first. */
    class RequestQueue {
        @JvmField val vector = Vector()
    }

    /** A growable array with Compose's MutableVector members used here. */
    class Vector {
        @JvmField var content: Array<Any?> = arrayOfNulls(16)
        @JvmField var size = 0

        fun add(index: Int, element: Any?) {
            if (size == content.size) content = content.copyOf(size * 2)
            System.arraycopy(content, index, content, index + 1, size - index)
            content[index] = element
            size++
        }
    }

    companion object {
        /** Whether rect is already fully visible ($default form); with no viewport known, it is not. */
        @JvmStatic
        fun isMaxVisible(node: ContentInViewNode, rect: Rect, size: Long, offset: Long, mask: Int): Boolean = false
    }
}
