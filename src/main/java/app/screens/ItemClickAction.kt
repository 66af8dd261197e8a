package app.screens

/** A list item's click: hands [item] to [onClick]. [kind] is the lambda's slot (7 for a recommended route). */
class ItemClickAction(val kind: Int, val onClick: Function1<*, *>, val item: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = (onClick as (Any?) -> Any?).invoke(item)
}
