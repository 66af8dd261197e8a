// Stand-in for the suspend lambdas of Glance's TimerScope under their lost name (R8 merged, the kind picks one):
// kind 1 runs the timer's block (l5.f_2).
package l5

class e_2(@JvmField val target: Any?, @JvmField val completion: Any?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        when (kind) {
            1 -> (target as f_2).a()
            else -> throw IllegalStateException("Unknown timer block kind $kind")
        }
        return Unit
    }
}
