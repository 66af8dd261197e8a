// Stand-in for Compose runtime's ComposableLambdaKt under its lost name: e = rememberComposableLambda(key, block).
package m1

import androidx.compose.runtime.Composer

object h_2 {
    // remember { ComposableLambdaImpl(key, true, block) }.also { it.update(block) }
    @JvmStatic
    fun e(key: Int, block: Any, composer: Composer): g_2 {
        var lambda = composer.rememberedValue()
        if (lambda === Composer.Empty) {
            lambda = g_2(block, true, key)
            composer.updateRememberedValue(lambda)
        }
        lambda as g_2
        lambda.update(block)
        return lambda
    }
}
