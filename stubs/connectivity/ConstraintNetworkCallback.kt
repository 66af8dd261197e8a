// Stand-in for WorkManager's NetworkRequestConstraintController callback under an invented readable name: sends
// "met" (true) or "not met" (false) into the producer as the network comes and goes.
package connectivity

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope

class ConstraintNetworkCallback(@JvmField val timeoutJob: Job, @JvmField val producer: Any?) : ConnectivityManager.NetworkCallback() {
    @Suppress("UNCHECKED_CAST")
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        timeoutJob.cancel(null)
        (producer as ProducerScope<Any?>).trySend(true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onLost(network: Network) {
        timeoutJob.cancel(null)
        (producer as ProducerScope<Any?>).trySend(false)
    }
}
