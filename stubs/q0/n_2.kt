// Stand-in for a Compose foundation text-field node under its lost name (a plain one; only the first commit's own
// library lambdas pass it along): D / E = its coordinates and text layout, as the lambdas hand them on.
package q0

open class n_2 {
    @JvmField var D: Any? = null
    @JvmField var E: Any? = null
}
