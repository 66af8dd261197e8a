package app.viewmodel

/** The explore screen's view model: the one the explore tab holds (its state is ExploreUiState). */
typealias ExploreViewModel = app.user.MapViewModel

/** The setup step's state: busy while a permission request is open. */
data class SetupUiState(val isBusy: Boolean = false)
