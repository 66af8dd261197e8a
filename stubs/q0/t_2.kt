// Stand-in for a merged one-argument lambda under its lost name: kind 20 is the test "is the captured value"
// (equality), as a list's removeAll uses it.
package q0

class t_2(private val captured: Any?, private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = value == captured
}
