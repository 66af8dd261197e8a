package app.challenge

/**
 * The contentType of a lazy list or grid filled from [items] (ComposeBuilderLambda kinds 0 and 3): the items are
 * given no content type, so every index maps to null, as lazy items(list) does by default.
 */
class ItemContentTypeLambda(@JvmField val kind: Int, @JvmField val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
