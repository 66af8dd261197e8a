// Stand-in, until app/ui2/ScreenSectionLambda.kt (left out) comes into the build, for the first commit's
// ScreenSectionLambda under its lost name: the feedback dialog's submit button (kind 1) and form (kind 2) hand on
// to it by name.
package sh

class n0_2(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, kind: Int) : (Any?, Any?) -> Any? {
    private val real = Class.forName("app.ui2.ScreenSectionLambda").constructors
        .first { it.parameterCount == 6 }.newInstance(a, b, c, d, e, kind) as Function2<Any?, Any?, Any?>

    override fun invoke(composer: Any?, changed: Any?): Any? = real.invoke(composer, changed)
}
