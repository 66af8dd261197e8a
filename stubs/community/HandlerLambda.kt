// Stand-in for small library cancellation handlers under an invented readable name (kind picks the body): 14 = drop
// a cancelled bring-into-view request from its queue.
package community

class HandlerLambda(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (Any?) -> Any? {
    override fun invoke(cause: Any?): Any? {
        if (kind == 14) {
            val vector = (first as scrolling.ContentInViewNode.RequestQueue).vector
            val index = vector.content.indexOf(second)
            if (index in 0 until vector.size) {
                System.arraycopy(vector.content, index + 1, vector.content, index, vector.size - index - 1)
                vector.size--
                vector.content[vector.size] = null
            }
        }
        return Unit
    }
}
