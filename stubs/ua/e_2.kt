// Stand-in for Coil's ImageLoader.Builder under its lost name: b holds the default request options, c the
// components; a() builds Coil's own image loader from them.
package ua

import android.content.Context
import coil.ImageLoader
import coil.request.DefaultRequestOptions
import fb.c_2

class e_2(context: Context) {
    private val context: Context = context.applicationContext ?: context

    @JvmField
    var b: c_2 = c_2.of(DefaultRequestOptions())

    @JvmField
    var c: b_2? = null

    fun a(): j_2 {
        val d = b
        val builder = ImageLoader.Builder(context)
            .interceptorDispatcher(d.a).fetcherDispatcher(d.b).decoderDispatcher(d.c).transformationDispatcher(d.d)
            .transitionFactory(d.e).precision(d.f.real).bitmapConfig(d.g).allowHardware(d.h).allowRgb565(d.i)
            .placeholder(d.j).error(d.k).fallback(d.l)
            .memoryCachePolicy(d.m.real).diskCachePolicy(d.n.real).networkCachePolicy(d.o.real)
        c?.let { builder.components(it.real()) }
        val real = builder.build()
        return object : j_2, ImageLoader by real {}
    }
}
