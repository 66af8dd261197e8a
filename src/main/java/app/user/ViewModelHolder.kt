package app.user

/** The view model the blocked users' screen holds (ComposeActionLambda 11): the app's AppViewModel. */
typealias ViewModelHolder = AppViewModel
