// Stand-in for a merged class of small suspend lambdas of the first commit's library code under its lost name
// (kind picks the body; launched with the object they work on). Kind 1 settles a MultiTypeTask's offset animation;
// plain here: the first commit's library copies that launch it animate nothing, so it ends at once.
package app.flow

class z_2(@JvmField val target: Any?, completion: Any?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = Unit
}
