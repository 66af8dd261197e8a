// Stand-in for the Maps SDK's renderer-choice helper under a readable look-alike name: the preferred renderer
// (1 legacy, 2 latest) as the module index the loader picks from (0 legacy, 1 core).
package z3

object ModuleHelper {
    @JvmStatic
    fun resolveVersion(requestedRenderer: Int): Int = requestedRenderer - 1
}
