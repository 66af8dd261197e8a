package app.user

/** The view model whose repository syncs a challenge under the user's label: the app's [AppViewModel]. */
typealias SyncViewModel = AppViewModel
