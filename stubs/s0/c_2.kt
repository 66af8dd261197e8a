// Stand-in for the content lambda of foundation's selection handle popup under its lost name (plain).
package s0

class c_2(@JvmField val viewConfiguration: Any?, @JvmField val touchTargetSize: Long, @JvmField val isLeft: Boolean,
          @JvmField val modifier: Any?, @JvmField val offsetProvider: n_2) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
