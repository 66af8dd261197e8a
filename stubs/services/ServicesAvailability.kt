package services

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailabilityLight

/** Stand-in for the code scanner's Play services check: the installed Play services' version. */
object ServicesAvailability {
    /** The Play services APK version on this device, 0 when not installed. */
    @JvmStatic
    fun apkVersion(context: Context): Int = GoogleApiAvailabilityLight.getInstance().getApkVersion(context)
}
