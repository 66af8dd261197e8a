// Stand-in for material3's switch thumb animation job under its lost name (animating the thumb node's size, kind 0,
// or offset, kind 1, to the target): a plain body that ends at once, as only the first commit's own copy of the
// thumb node (app.store.AnimatedIndicatorNode) starts it and the app's switches are material3's own.
package x0

import kotlinx.coroutines.CoroutineScope

class z8_2(@JvmField val node: Any?, @JvmField val target: Float, completion: Any?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}
