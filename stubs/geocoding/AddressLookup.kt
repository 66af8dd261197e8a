// Stand-in for the map search's address lookup under an invented readable name: the first Geocoder match for query
// as a LatLng, or null when none is found or the Geocoder fails.
package geocoding

import android.content.Context
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope

class AddressLookup(@JvmField val context: Context, @JvmField val query: String, completion: Any?) : suspend (CoroutineScope) -> LatLng? {
    @Suppress("DEPRECATION")
    override suspend fun invoke(scope: CoroutineScope): LatLng? = try {
        Geocoder(context).getFromLocationName(query, 1)?.firstOrNull()?.let { LatLng(it.latitude, it.longitude) }
    } catch (e: java.io.IOException) {
        null
    }
}
