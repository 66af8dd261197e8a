// Stand-in for a merged composable lambda class under its lost name: a lazy list's item content (scope, index,
// composer, changed) over [items] and two captured values. The rows of kinds 0, 2, 3 and 7 (app.handler.
// DispatchLambda's kinds 5, 12, 13 and 17) are not in the first commit, so each kind fails when drawn.
package mh

class o_2(@JvmField val items: List<*>, @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val kind: Int) :
    (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        error("mh.o_2: kind $kind has no body")
}
