// Stand-in for Compose runtime's ComposableLambdaImpl under a readable look-alike name: the same composable lambda as
// m1.g_2 (new(block, tracked, key)).
package lambdas

class ComposableLambda(block: Any, tracked: Boolean, key: Int) : m1.g_2(block, tracked, key)
