// Stand-in for a library's merged () -> Any? lambda under its lost name (a plain one; only the first commit's own
// library lambdas invoke it): invoke does nothing.
package r4

class q_2 : () -> Any? {
    override fun invoke(): Any? = Unit
}
