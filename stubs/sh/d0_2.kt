// Stand-in for a merged lambda class under its lost name (plain: kind 29 = a semantics action's body, done).
package sh

class d0_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : () -> Boolean {
    override fun invoke(): Boolean = true
}
