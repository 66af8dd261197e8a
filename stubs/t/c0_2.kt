// Stand-in for foundation's merged () -> Any? lambda class under its lost name (owner, kind): no first-commit file shows
// a body of its kinds, so it reads nothing.
package t

class c0_2(@JvmField val a: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
