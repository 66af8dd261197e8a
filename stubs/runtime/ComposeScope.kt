// Stand-in for Compose runtime's MonotonicFrameClock under an invented readable name (the frame clock the
// recomposer's runner block is given): the real one.
package runtime

typealias ComposeScope = androidx.compose.runtime.MonotonicFrameClock
