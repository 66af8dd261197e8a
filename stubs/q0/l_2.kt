// Stand-in for foundation's text cursor/selection handle animation holder under its lost name (a plain one; only the
// first commit's own library lambdas touch it): c = its AnimationState.
package q0

class l_2 {
    @JvmField
    var c: Any? = null
}
