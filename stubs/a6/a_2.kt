// Stand-in for Health Connect's platform converters' tables under their lost name: K = recording method to the
// platform's, Q = the platform's recording method back, P = the platform's device type back (the same numbers).
package a6

object a_2 {
    private val methods = (0..3).associateWith { it }
    private val deviceTypes = (0..8).associateWith { it }

    @JvmField val K: Map<Int, Int> = methods
    @JvmField val Q: Map<Int, Int> = methods
    @JvmField val P: Map<Int, Int> = deviceTypes
}
