// Stand-in for a merged class of small suspend lambdas under its lost name (kind picks the body), each a
// suspend (receiver) -> result run by the libraries or through ij.Blocks:
// 4 = the settings sync's DataStore transform: the server's settings (a) replace the stored ones;
// 16 = the first commit's DataStore copy's data-flow filter: states pass until the store is closed (Final);
// 2 = Glance's receiver-list update of its preferences, 13 = a Glance session step, 15 = a walk session's value
// worked out on the Default dispatcher, 19 = the feedback screen's effect on submitting: no body of these is in
// the first commit, so they keep the data as it is or give nothing.
package androidx.lifecycle

class r_2(@JvmField val a: Any?, @JvmField val b: Any?, completion: Any?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    constructor(a: Any?, completion: Any?, kind: Int) : this(a, null, completion, kind)

    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        4 -> a
        16 -> receiver !is datastore.Final
        2 -> receiver
        15 -> null
        else -> Unit
    }
}
