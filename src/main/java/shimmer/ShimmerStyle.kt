package shimmer

/** A shimmer's look: the colours its moving gradient runs through. */
class ShimmerStyle(@JvmField val colors: List<z1.s_2>)
