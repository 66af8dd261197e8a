// Stand-in for Coil's internal utilities (coil.util.-Utils) under its lost name: c = isAssetUri, which Coil keeps
// internal, so the body is written here as Coil has it.
package app.media2

import android.net.Uri

object f_2 {
    /** True for file:///android_asset/... uris. */
    @JvmStatic
    fun c(uri: Uri): Boolean = uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset"
}
