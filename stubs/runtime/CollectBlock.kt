// Stand-in for repeatOnLifecycle's block, suspend CoroutineScope.() -> Unit, under an invented readable name: a
// decompiled suspend lambda taking (scope, continuation).
package runtime

typealias CollectBlock = (Any?, Any?) -> Any?
