// Stand-in for the Kotlin function type () -> Unit under a lost name: the callback run after each animation frame.
package app.callback

typealias FrameCallback = () -> Unit
