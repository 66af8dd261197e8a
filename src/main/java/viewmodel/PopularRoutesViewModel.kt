package viewmodel

/** The view model of the explore screens' popular routes (their likes and sharing): the explore view model. */
typealias PopularRoutesViewModel = app.user.MapViewModel
