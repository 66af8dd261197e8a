/*
 * Adds a ConnectivityManager property that snapshots the active network into an f_2 of connected,
 * validated, metered and not-roaming flags.
 */
package work.constraints2

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.result.v_2
import work.constraints.f_2

private val TAG: String = v_2.f("NetworkStateTracker")

val ConnectivityManager.activeNetworkState: f_2
    get() {
        val network = activeNetworkInfo

        val isConnected = network != null && network.isConnected()

        // A SecurityException while reading capabilities is passed to v_2.d().c with TAG and
        // treated as not validated.
        val isValidated: Boolean = try {
            // Android System check internet works corrected or not
            val networkCapabilities = getNetworkCapabilities(activeNetwork)
            networkCapabilities != null && networkCapabilities.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        } catch (e: SecurityException) {
            v_2.d().c(TAG, "Unable to validate active network", e)
            false
        }

        val isMetered = isActiveNetworkMetered()
        // With no active network, both isConnected and isNotRoaming are false.
        val isNotRoaming = network != null && !network.isRoaming()

        return f_2(isConnected, isValidated, isMetered, isNotRoaming)
    }
