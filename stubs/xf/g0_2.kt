// Stand-in for a holder of a value read by get() under its lost name (plain).
package xf

class g0_2(@JvmField var value: Any?) {
    fun get(): Any? = value
}
