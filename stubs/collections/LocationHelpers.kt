// Stand-in for the app's current-location helper under an invented readable name: the device's current location as
// a LatLng from Play services' fused location provider, or null when it is not permitted or not known.
package collections

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import ij.Blocks
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.Continuation

object LocationHelpers {
    @JvmStatic
    @SuppressLint("MissingPermission")
    fun getCurrentLocation(context: Context?, continuation: Continuation<*>): Any? = Blocks.start(continuation) {
        if (context == null) {
            null
        } else {
            try {
                val location = LocationServices.getFusedLocationProviderClient(context)
                    .getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null).await()
                location?.let { LatLng(it.latitude, it.longitude) }
            } catch (e: SecurityException) {
                null
            }
        }
    }
}
