// Stand-in for Coil's DefaultRequestOptions under its lost name: the options every request starts from, in
// fields a..o as the constructor takes them; of() converts from Coil's own.
package fb

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import coil.request.DefaultRequestOptions
import coil.transition.Transition
import gb.d_2
import ij.y_2

class c_2(
    @JvmField val a: y_2,
    @JvmField val b: y_2,
    @JvmField val c: y_2,
    @JvmField val d: y_2,
    @JvmField val e: Transition.Factory,
    @JvmField val f: d_2,
    @JvmField val g: Bitmap.Config,
    @JvmField val h: Boolean,
    @JvmField val i: Boolean,
    @JvmField val j: Drawable?,
    @JvmField val k: Drawable?,
    @JvmField val l: Drawable?,
    @JvmField val m: b_2,
    @JvmField val n: b_2,
    @JvmField val o: b_2,
) {
    companion object {
        fun of(r: DefaultRequestOptions): c_2 = c_2(
            y_2.of(r.interceptorDispatcher), y_2.of(r.fetcherDispatcher), y_2.of(r.decoderDispatcher),
            y_2.of(r.transformationDispatcher), r.transitionFactory, d_2.of(r.precision), r.bitmapConfig,
            r.allowHardware, r.allowRgb565, r.placeholder, r.error, r.fallback, b_2.of(r.memoryCachePolicy),
            b_2.of(r.diskCachePolicy), b_2.of(r.networkCachePolicy),
        )
    }
}
