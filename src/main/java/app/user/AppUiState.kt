package app.user

/** The app view model's state, as the auth collector (MessageFlowCollector kind 5) names it. */
typealias AppUiState = MealState
