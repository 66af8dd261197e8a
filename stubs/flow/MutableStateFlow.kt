// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (untyped) under an invented readable name: a real one.
package flow

interface MutableStateFlow : kotlinx.coroutines.flow.MutableStateFlow<Any?>
