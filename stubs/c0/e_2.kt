// Stand-in for the restart lambda of foundation's LazyVerticalGrid under its lost name (plain: only the first
// commit's library code builds it).
package c0

class e_2(vararg val args: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
