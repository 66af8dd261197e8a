// Stand-in for Compose runtime's MutableState (untyped, read through .value) under an invented readable name: the
// real MutableState.
package runtime

typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
