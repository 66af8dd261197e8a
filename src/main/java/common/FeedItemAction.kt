package common

import feed.FeedViewModel

/** A feed item row's action button (kind 1): hands the item's id to its view model. */
class FeedItemAction(private val viewModel: FeedViewModel, private val itemId: String, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() = viewModel.onItemAction(itemId)
}
