// Stand-in for a suspending block of Compose ui (pointer input) under its lost name: (state, value, continuation,
// kind), run by launch; it has no work of its own to do here.
package m2

class k0_2(@JvmField val a: Any?, @JvmField val b: Long, @JvmField val c: Any?, @JvmField val d: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
