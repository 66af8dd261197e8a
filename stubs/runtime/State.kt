// Stand-in for Compose runtime's State (untyped) under an invented readable name: the real State; the decompiled
// callers' getValue() is in androidx/lifecycle/StateAccessors.kt.
package runtime

typealias State = androidx.compose.runtime.State<Any?>
