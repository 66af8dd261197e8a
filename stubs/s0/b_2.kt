// Stand-in for the semantics block of foundation's selection handle under its lost name (plain).
package s0

class b_2(@JvmField val offsetProvider: n_2, @JvmField val isStartHandle: Boolean, @JvmField val isLeft: Boolean) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
    }
}
