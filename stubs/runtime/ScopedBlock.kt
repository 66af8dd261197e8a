// Stand-in for the recomposer's runner block, suspend CoroutineScope.(MonotonicFrameClock) -> Unit, under an invented
// readable name: a decompiled suspend function taking (scope, frame clock, continuation).
package runtime

typealias ScopedBlock = (Any?, Any?, Any?) -> Any?
