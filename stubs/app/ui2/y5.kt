// Stand-in for a launched suspend block under its lost name (a screen's view model and a Health Connect permission
// request, after the permissions were granted): its body is not in the first commit, so it fails when run.
package app.ui2

class y5(@JvmField val viewModel: Any?, @JvmField val request: Any?, completion: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = error("app.ui2.y5 has no body")
}
