package app.profile3

/** The admin and identity destinations' name for [NavigationAction]: the same kinds (3 and 18 back, 4 admin roles). */
typealias NavAction = NavigationAction
