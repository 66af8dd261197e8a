// Stand-in for a merged class of small suspend lambdas under its lost name (kind picks the body), each a
// suspend (receiver) -> result run by the libraries or through ij.Blocks:
// 4 = the settings sync's DataStore transform: the server's settings (a) replace the stored ones;
// 16 = the first commit's DataStore copy's data-flow filter: states pass until the store is closed (Final);
// 13 = a Glance session step: no body of it is in the first commit, so it gives nothing.
package androidx.lifecycle

class r_2(@JvmField val a: Any?, @JvmField val b: Any?, completion: Any?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    constructor(a: Any?, completion: Any?, kind: Int) : this(a, null, completion, kind)

    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        4 -> a
        16 -> receiver !is datastore.Final
        else -> Unit
    }
}
