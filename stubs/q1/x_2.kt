// Stand-in for a Compose UI holder under its lost name (R8 merged): holds a block; i = an attached value,
// a() = the end callback.
package q1

class x_2(@JvmField val block: Any?) {
    @JvmField var i: Any? = null

    fun a() {}
}
