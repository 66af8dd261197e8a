// Stand-in for Lottie's Utils under its lost name: c = dpScale, handing on to Lottie.
package yb

object i {
    @JvmStatic
    fun c(): Float = com.airbnb.lottie.utils.Utils.dpScale()
}
