// Stand-in for the recomposer's snapshot apply observer (the lambda registered with registerApplyObserver) under an
// invented readable name: the first commit's copy only registers it; the app's recomposer is the real one.
package runtime

class ApplyListener(@JvmField val runner: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(changed: Any?, snapshot: Any?): Any? = kotlin.Unit
}
