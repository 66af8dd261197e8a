// Stand-in for Coil's RealImageLoader under an invented readable name: its interceptors.
package loading

open class ImageLoader(@JvmField val interceptors: List<Any?> = emptyList())
