// Stand-in for Coil's ComponentRegistry under its lost name: interceptors, mappers, keyers, fetchers (the last
// three as pairs with their data class) and decoders; real() builds Coil's own.
package ua

import coil.ComponentRegistry
import coil.decode.Decoder
import coil.fetch.Fetcher
import coil.intercept.Interceptor
import coil.key.Keyer
import coil.map.Mapper

class b_2(
    private val interceptors: List<*>,
    private val mappers: List<*>,
    private val keyers: List<*>,
    private val fetchers: List<*>,
    private val decoders: List<*>,
) {
    @Suppress("UNCHECKED_CAST")
    fun real(): ComponentRegistry = ComponentRegistry.Builder().apply {
        interceptors.forEach { add(it as Interceptor) }
        mappers.forEach { val (m, c) = it as Pair<*, *>; add(m as Mapper<Any, *>, c as Class<Any>) }
        keyers.forEach { val (k, c) = it as Pair<*, *>; add(k as Keyer<Any>, c as Class<Any>) }
        fetchers.forEach { val (f, c) = it as Pair<*, *>; add(f as Fetcher.Factory<Any>, c as Class<Any>) }
        decoders.forEach { add(it as Decoder.Factory) }
    }.build()
}
