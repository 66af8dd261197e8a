// Stand-in for foundation's bring-into-view node under its lost name: C = the pending request's handle (b() =
// dispose), null once handled.
package d0

class c_2 {
    @JvmField var C: Handle? = null

    fun interface Handle {
        fun b()
    }
}
