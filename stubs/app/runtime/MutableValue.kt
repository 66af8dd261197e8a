// Stand-in for Compose runtime's MutableState under a readable lost name: the real one.
package app.runtime

typealias MutableValue<T> = androidx.compose.runtime.MutableState<T>
