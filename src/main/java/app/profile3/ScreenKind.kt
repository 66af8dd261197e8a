package app.profile3

/**
 * The app's main tabs; route is the navigation route of each tab's screen.
 */
enum class ScreenKind(val route: String) {
    TODAY("today"),
    NUTRITION("nutrition"),
    SOCIAL("social"),
    EXPLORE("explore"),
    PROFILE("profile")
}
