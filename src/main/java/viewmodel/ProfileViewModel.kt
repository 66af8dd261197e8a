package viewmodel

import androidx.lifecycle.ViewModel

/** The view model of Screens.ProfileScreen (ComposeContentLambda kind 28, which nothing constructs); it reads none. */
class ProfileViewModel : ViewModel()
