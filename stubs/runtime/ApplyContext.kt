// Stand-in for Compose runtime's MonotonicFrameClock as the recomposer's runner is given it, under an invented
// readable name: the real one (the same as runtime.ComposeScope).
package runtime

typealias ApplyContext = androidx.compose.runtime.MonotonicFrameClock
