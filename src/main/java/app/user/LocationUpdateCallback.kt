/*
 * Forwards each location in a delivered batch, in order, to the tracker; an exception drops the
 * rest of that batch silently.
 */
package app.user

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

internal class LocationUpdateCallback(private val tracker: LocationTracker) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        runCatching {
            result.locations.forEach { location ->
                tracker.onLocationUpdate(location)
            }
        }
    }
}
