// Stand-in for the Kotlin function type (Float) -> Unit under a lost name: the callback handed each frame's value change.
package app.state

typealias ValueConsumer = (Float) -> Unit
