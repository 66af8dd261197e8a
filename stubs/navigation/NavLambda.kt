// Stand-in for small library lambdas under an invented readable name (kind picks the body): 4 = unregister a
// network-constraint callback from its controller's ConnectivityManager; other kinds do nothing.
package navigation

import android.net.ConnectivityManager

class NavLambda(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 4) {
            // first is a NetworkRequestConstraintController; its manager is read through its getter.
            val manager = first!!.javaClass.getMethod("getConnectivityManager").invoke(first) as ConnectivityManager
            manager.unregisterNetworkCallback(second as ConnectivityManager.NetworkCallback)
        }
        return Unit
    }
}
