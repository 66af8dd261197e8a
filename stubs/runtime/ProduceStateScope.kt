// Stand-in for Compose runtime's ProduceStateScope (untyped) under an invented readable name: the real one, a
// MutableState and a CoroutineScope.
package runtime

typealias ProduceStateScope = androidx.compose.runtime.ProduceStateScope<Any?>
