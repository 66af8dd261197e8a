package app.ui2

/** The view model the post work (PostActionCoroutine) names: the community feed's one. */
typealias PostViewModel = ProfileViewModel
