package ui

/** Stand-in for navigation's NavController under the first commit's readable name: The navigation controller under the name the actions use. */
typealias Navigator = j9.f0_2
