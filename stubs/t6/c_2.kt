// Stand-in for a merged Function0 class under its lost name: the node factory handed to the composer, which calls
// the wrapped factory (kind tells the merged uses apart).
package t6

class c_2(private val factory: Function0<*>, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = factory.invoke()
}
