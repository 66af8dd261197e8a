// Stand-in for Compose runtime's DisposableEffectResult (the onDispose bodies) under its lost name: the first
// commit's own decompiled copy of it, DisposeTask (Kotlin callers only).
package app.compose.ui

typealias b_2 = DisposeTask
