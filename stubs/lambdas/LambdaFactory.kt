// Stand-in for Compose runtime's rememberComposableLambda under a readable look-alike name: create(key, block,
// composer), handed on to lambdas.ComposableLambdas.composableLambda.
package lambdas

import androidx.compose.runtime.Composer

object LambdaFactory {
    @JvmStatic
    fun create(key: Int, block: Any, composer: Composer): ComposableLambda =
        ComposableLambdas.composableLambda(key, block, composer)
}
