// Stand-in for Compose runtime's MutableFloatState under an invented readable name: the real one; the decompiled
// callers' setFloatValue() is in androidx/lifecycle/StateAccessors.kt.
package runtime

typealias FloatValue = androidx.compose.runtime.MutableFloatState
