// Stand-in for DataStore's DataStore under its lost name (a plain one; only the first commit's own library lambdas
// touch it): a(transform) = updateData, which keeps nothing here.
package r4

class g_2 {
    fun a(transform: Any?): Any? = null
}
