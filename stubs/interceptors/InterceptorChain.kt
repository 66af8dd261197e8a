// Stand-in for Coil's RealInterceptorChain under an invented readable name: proceeds through the interceptors from
// index (each a suspend (chain) -> result); past the last one there is no result.
package interceptors

import ij.Blocks

class InterceptorChain(
    @JvmField val initialRequest: Any?,
    @JvmField val interceptors: List<Any?>,
    @JvmField val index: Int,
    @JvmField val request: Any?,
    @JvmField val size: Any?,
    @JvmField val eventListener: Any?,
    @JvmField val isPlaceholderCached: Boolean,
) {
    suspend fun proceed(request: Any?): Any? {
        val interceptor = interceptors.getOrNull(index) ?: return null
        val next = InterceptorChain(initialRequest, interceptors, index + 1, request, size, eventListener, isPlaceholderCached)
        return Blocks.call(interceptor, next)
    }
}
