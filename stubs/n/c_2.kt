// Stand-in for arch-core's SafeIterableMap.Entry under its lost name: a = key, b = value, c = next, d = previous.
package n

class c_2(@JvmField val a: Any?, @JvmField val b: Any?) {
    @JvmField var c: c_2? = null
    @JvmField var d: c_2? = null
}
