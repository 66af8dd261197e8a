// Stand-in for Compose runtime's ComposableLambdaKt under a readable look-alike name: composableLambda(key, block,
// composer) = rememberComposableLambda, as m1.h_2.e, giving a lambdas.ComposableLambda (also named create and
// rememberLambda by its callers).
package lambdas

import androidx.compose.runtime.Composer

object ComposableLambdas {
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda {
        var lambda = composer.rememberedValue()
        if (lambda === Composer.Empty) {
            lambda = ComposableLambda(block, true, key)
            composer.updateRememberedValue(lambda)
        }
        lambda as ComposableLambda
        lambda.update(block)
        return lambda
    }

    @JvmStatic
    fun create(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(key, block, composer)

    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(key, block, composer)
}
