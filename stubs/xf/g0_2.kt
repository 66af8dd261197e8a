// Stand-in for a property reference under its lost name: get() reads it. Built over a value (plain), or as a
// reference to one of maps-compose's MapClickListeners callbacks (kind picks the callback; the plain listeners
// hold none, so get() gives null).
package xf

class g0_2(@JvmField var value: Any?) {
    constructor(flags: Int, kind: Int, owner: Class<*>, receiver: Any?, name: String, signature: String) : this(null)

    fun get(): Any? = value
}
