package screens

/** The walk screens' state under the name the actions use: the walk view model's session state. */
typealias WalkUiState = app.user.WalkSessionUiState
