// Stand-in for Compose runtime's FloatState under an invented readable name: the real FloatState; the decompiled
// callers' getFloatValue() is in androidx/lifecycle/StateAccessors.kt.
package runtime

typealias FloatState = androidx.compose.runtime.FloatState
