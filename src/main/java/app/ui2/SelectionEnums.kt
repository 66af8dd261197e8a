package app.ui2

/** The view a screen shows, as a chip row selects it (ActionRunnable kind 5); no first-commit file names its entries. */
enum class ViewMode

/** The route filter a chip row selects (ActionRunnable kind 8); no first-commit file names its entries. */
enum class RouteFilter

/** The list tab a tab row selects (ActionRunnable kind 15); no first-commit file names its entries. */
enum class ListTab
