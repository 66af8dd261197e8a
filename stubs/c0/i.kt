// Stand-in for a merged () -> Unit lambda class under its lost name (kind, two captured values): kind 16 hands the
// second value to the first (a function of one argument); no first-commit file shows another kind's body.
package c0

@Suppress("UNCHECKED_CAST")
class i(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : () -> Unit {
    // The launch form (a = the scope, b = the suspend block), plain.
    constructor(scope: Any?, block: Any?) : this(-1, scope, block)

    override fun invoke() {
        if (kind == 16) (a as Function1<Any?, Any?>).invoke(b)
    }
}
