package scroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import kotlinx.coroutines.CancellableContinuation
import viewport.RevealBounds

/** Stand-in for Compose foundation's ContentInViewNode (its request queue, scroll config and packed viewport size): packed viewport sizes. */
object ViewportSizes {
    /** The size of a viewport not yet placed. */
    const val UNSET: Long = 0L
}

/** A request to bring some bounds into view, resumed once they are visible. */
class InViewRequest(val bounds: () -> Rect?, val continuation: CancellableContinuation<Unit>)

/** A growable array of requests: [content] holds the first [size] of them. */
class RequestVector {
    var content: Array<Any?> = arrayOfNulls(16)
        private set
    var size: Int = 0
        private set

    fun isNotEmpty(): Boolean = size > 0

    fun last(): InViewRequest = if (size == 0) throw NoSuchElementException("MutableVector is empty.") else content[size - 1] as InViewRequest

    fun add(request: InViewRequest) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = request
    }

    fun removeAt(index: Int): InViewRequest {
        val removed = content[index] as InViewRequest
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return removed
    }
}

/** The pending bring-into-view requests, oldest first. */
class RequestQueue {
    val items = RequestVector()
}

/** How far a scroll may go at once along its axis. */
class ScrollConfig(val vertical: Boolean = true, val maxStep: Float = Float.POSITIVE_INFINITY)

/** The outcome of a scroll pass: how far to scroll. */
class ScrollResult {
    var offset: Float = 0f
}

/**
 * A scrollable viewport keeping children in view: its pending requests, the focused child's bounds,
 * and its packed size (width high, height low; [ViewportSizes.UNSET] until placed).
 */
class InViewNode {
    val requests = RequestQueue()
    var pendingFocus = false
    var focusedBounds: () -> Rect? = { null }
    var viewportSize: Long = ViewportSizes.UNSET
    var coordinates: LayoutCoordinates? = null

    private val width: Float get() = (viewportSize ushr 32).toInt().toFloat()
    private val height: Float get() = viewportSize.toInt().toFloat()

    fun layoutCoordinates(): LayoutCoordinates? = coordinates

    /** Whether [bounds] lie wholly within the viewport. */
    fun isInView(bounds: Rect): Boolean =
        bounds.left >= 0f && bounds.top >= 0f && bounds.right <= width && bounds.bottom <= height

    /**
     * The packed offset (x bits high, y bits low) that moves [bounds] into the viewport, plus [base];
     * zero along an axis where they already fit.
     */
    fun relativeOffset(bounds: RevealBounds, coordinates: LayoutCoordinates?, base: Long): Long {
        val r = bounds.rect
        val dx = delta(r.left, r.right, width)
        val dy = delta(r.top, r.bottom, height)
        return pack(Offset(dx, dy)) + base
    }

    /** The scroll that brings the newest pending request's bounds into view, at most [config]'s step. */
    fun scrollAmount(config: ScrollConfig, base: Long): Float {
        val target = if (requests.items.isNotEmpty()) requests.items.last().bounds() else focusedBounds()
        target ?: return 0f
        val amount = if (config.vertical) delta(target.top, target.bottom, height) else delta(target.left, target.right, width)
        return amount.coerceIn(-config.maxStep, config.maxStep)
    }

    private fun delta(start: Float, end: Float, size: Float): Float = when {
        start >= 0f && end <= size -> 0f
        start < 0f -> start
        else -> minOf(start, end - size)
    }

    private fun pack(offset: Offset): Long =
        (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)
}
