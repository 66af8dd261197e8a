// Stand-in for a launched suspend block under its lost name (context, a picked Uri, the walk's view model): its body
// is not in the first commit, so it fails when run.
package app.ui2

class a7_2(@JvmField val context: Any?, @JvmField val uri: Any?, @JvmField val viewModel: Any?, completion: Any?,
           @JvmField val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = error("app.ui2.a7_2: kind $kind has no body")
}
