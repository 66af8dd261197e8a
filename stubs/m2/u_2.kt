// Stand-in for Compose ui's autofill request under its lost name: c = its value, a() = its kind.
package m2

class u_2(@JvmField val c: Any?) {
    fun a(): Int = 0
}
