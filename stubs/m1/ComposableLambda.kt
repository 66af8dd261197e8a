// Stand-in for Compose runtime's composable lambda under the readable name the callers give it in this package: the
// same composable lambda as m1.g_2 (new(block, tracked, key)).
package m1

class ComposableLambda(block: Any, tracked: Boolean, key: Int) : g_2(block, tracked, key)
