// Stand-in for Compose ui's view interop node under a readable name (plain): attached, and its coroutine scope.
package app.interop

class ViewNode(@JvmField val isAttached: Boolean, private val scope: kotlinx.coroutines.CoroutineScope) {
    fun coroutineScope(): kotlinx.coroutines.CoroutineScope = scope
}
