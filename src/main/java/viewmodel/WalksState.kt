package viewmodel

/** The nearby-walks search: [isLoading] while a search runs (its button then shows a spinner). */
data class WalksState(val isLoading: Boolean = false)
