// Stand-in for a library's merged suspend lambda class under its lost name (target, completion, kind): no first-commit
// file shows a body of its kinds, so each gives nothing.
package sh

class u3_2(@JvmField val a: Any?, completion: Any?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(receiver: Any?): Any? = null
}
