package app.user

/** What switches the global map between its route and territory layers: the global map's view model. */
typealias MapModeController = MapViewModel2
