package app.ui2

/** A list row's click: hands the row's [item] to [onClick] (kind 1: a conversation to open). */
class ItemClickLambda(
    private val onClick: Function1<*, *>,
    private val item: Any?,
    private val kind: Int
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onClick as (Any?) -> Any?).invoke(item)
    }
}
