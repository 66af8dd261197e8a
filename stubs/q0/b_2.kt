// Stand-in for a Compose foundation text-field state under its lost name (a plain one; only the first commit's own
// library lambdas touch it): a = its node (q0.n_2), null while it has none.
package q0

open class b_2 {
    @JvmField
    var a: n_2? = null
}
