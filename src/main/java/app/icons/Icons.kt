package app.icons

/** The first value app.tabs.TabBar.render takes (type only: no first-commit line reads it). */
class Icons
