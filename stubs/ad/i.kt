// Stand-in for Play services' GooglePlayServicesUtilLight under its lost name: e is the client's version code and
// b() the availability check, both handing on to the real one.
package ad

import android.content.Context
import com.google.android.gms.common.GooglePlayServicesUtilLight

object i {
    @JvmField val e: Int = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE

    @JvmStatic
    fun b(context: Context, minApkVersion: Int): Int =
        GooglePlayServicesUtilLight.isGooglePlayServicesAvailable(context, minApkVersion)
}
