// Stand-in for Compose runtime's MutableIntState under an invented readable name: the real one; the decompiled
// callers' getIntValue()/setIntValue() are in androidx/lifecycle/StateAccessors.kt.
package runtime

typealias IntValue = androidx.compose.runtime.MutableIntState
