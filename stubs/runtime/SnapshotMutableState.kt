// Stand-in for Compose runtime's MutableState (untyped) under an invented readable name: the real MutableState; the
// decompiled callers' getValue()/setValue() are in androidx/lifecycle/StateAccessors.kt.
package runtime

typealias SnapshotMutableState = androidx.compose.runtime.MutableState<Any?>
