package screens

import androidx.lifecycle.ViewModel

/** The popular routes screen's view model (the scope its route tasks run in). */
class RoutesViewModel : ViewModel()
