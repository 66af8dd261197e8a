// Stand-in for a library's merged suspend lambda class under its lost name (target, completion, kind): no first-commit
// file shows a body of its kinds, so each gives nothing.
package sh

class u3_2(@JvmField val a: Any?, completion: Any?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    // With a second value (kind 27: a ripple's state layer fading out with its transition).
    constructor(a: Any?, @Suppress("UNUSED_PARAMETER") b: Any?, completion: Any?, kind: Int) : this(a, completion, kind)

    override suspend fun invoke(receiver: Any?): Any? = null
}
