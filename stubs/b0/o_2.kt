// Stand-in for a merged class of small () -> Unit lambdas under its lost name (kind picks the body; built as
// (a, b, c) or (a, b, c, kind)). Only its type and invoke() are served here: none of its bodies is in the first
// commit's files read so far, so invoke() does nothing, but for kind 9, the admin top bar's Done (ScreenLambda2
// kind 4): a picked user's page (a) closes on the admin view model (b), else the panel is left (c).
package b0

open class o_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Int) : () -> Unit {
    constructor(a: Any?, b: Any?, c: Any?) : this(a, b, c, 0)

    override fun invoke() {
        if (kind == 9) {
            if (a != null) (b as app.user.AdminViewModel).clearState() else (c as Function0<*>).invoke()
        }
    }
}
