// Stand-in for a merged class of small () -> Unit lambdas under its lost name (kind picks the body; built as
// (a, b, c) or (a, b, c, kind)). Only its type and invoke() are served here: none of its bodies is in the first
// commit's files read so far, so invoke() does nothing.
package b0

open class o_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Int) : () -> Unit {
    constructor(a: Any?, b: Any?, c: Any?) : this(a, b, c, 0)

    override fun invoke() {
    }
}
