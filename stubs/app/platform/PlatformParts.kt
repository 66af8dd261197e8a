// Stand-ins for Compose ui's platform internals under readable names (plain: app.dispatch.ActionLambda's kinds
// 23 and 25-28 and its last kind): the view's insets listener, a layer's draw node, a text item's description,
// a view entry, the pending snapshot flag and a listener registry.
package app.platform


class Host(@JvmField val view: View) {
    class InsetsListener {
        @JvmField val activeTypes: List<Any?> = emptyList()
        @JvmField val valuesByType = HashMap<Any?, Any?>()
        @JvmField val rectStates = app.vector.ItemVector(arrayOfNulls(0), 0)
        @JvmField val rectRulers: List<Any?> = emptyList()
    }

    class View(@JvmField val insetsListener: InsetsListener = InsetsListener())
}

class LayerDrawNode(@JvmField val drawBlock: ((Any?, app.layers.DrawLayer) -> Unit)? = null)

object TextDescriptions {
    @JvmStatic
    fun describe(item: app.dispatch.Item, resources: android.content.res.Resources): String = item.id.toString()
}

class ViewEntry

object SnapshotFlag {
    @JvmField val pending = java.util.concurrent.atomic.AtomicBoolean(false)
}

class ListenerRegistry(@JvmField val onEmpty: () -> Unit) {
    class Listeners {
        @JvmField var content: Array<Any?> = arrayOfNulls(0)
        @JvmField var size = 0
        fun removeAt(index: Int) {
            System.arraycopy(content, index + 1, content, index, size - index - 1)
            size--
        }
    }

    @JvmField val listeners = Listeners()
}
