// Stand-in for foundation's interaction-release suspend lambda under its lost name (node, interaction, completion,
// kind): a plain one.
package t

class e_2(@JvmField val a: Any?, @JvmField val b: Any?, completion: Any?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = Unit
}
