// Stand-in for activity-compose's BackHandler callback (the OnBackPressedCallback that BackHandler remembers) under
// its lost name: the first commit's own decompiled copy of it, BackPressCallback (Kotlin callers only).
package app.compose.ui

typealias h_2 = BackPressCallback
