// Stand-in for the app's current-location helper under another invented readable name: the same lookup as
// collections.LocationHelpers.
package util

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object LocationUtils {
    @JvmStatic
    suspend fun currentLocation(context: Context): LatLng? = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        collections.LocationHelpers.getCurrentLocation(context, continuation)
    } as LatLng?
}
