// Stand-in for a lost-name lambda of foundation's LazyList (the latest content's interval list; plain).
package b0

class n_2(@JvmField val content: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
