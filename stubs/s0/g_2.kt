// Stand-in for the drawing modifier block of foundation's default selection handle under its lost name (plain:
// gives the modifier back).
package s0

class g_2(@JvmField val iconVisible: Any?, @JvmField val isStartHandle: Boolean) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? = modifier
}
