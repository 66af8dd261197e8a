package feed

/** A feed list's owner, as its item rows (SnippetContent kind 1) call it: an item's action button. */
interface FeedViewModel {
    fun onItemAction(itemId: String)
}
