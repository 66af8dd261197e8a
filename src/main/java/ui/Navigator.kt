package ui

/** The navigation controller under the name the actions use. */
typealias Navigator = j9.f0_2
