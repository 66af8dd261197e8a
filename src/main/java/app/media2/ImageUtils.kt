/*
 * Helpers for image loading with Coil and OkHttp: bitmap config sets, an empty header set, quiet
 * closing, MIME lookup from a URL's extension, asset URI detection, and turning a Coil dimension
 * into a pixel count.
 */
package app.media2

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import androidx.annotation.RequiresApi
import coil.size.Dimension
import coil.size.Dimension.Pixels as PixelSize
import coil.size.Scale
import java.io.Closeable
import okhttp3.Headers

object ImageUtils {

    val ALLOWED_CONFIGS = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)

    @RequiresApi(Build.VERSION_CODES.O)
    val HARDWARE_CONFIG = Bitmap.Config.HARDWARE

    val EMPTY_HEADERS = Headers.Builder().build()

    /**
     * Runtime exceptions from close still propagate; only checked exceptions are dropped.
     */
    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (_: Exception) {
        }
    }

    fun getMimeTypeFromUrl(map: MimeTypeMap, url: String?): String? {
        if (url.isNullOrBlank()) {
            return null
        }

        // Strips fragment, query and directories before taking the extension, so
        // "/a/photo.jpg?w=1#top" gives "jpg". A last segment without a dot gives an empty
        // extension.
        val extension = url
            .substringBefore('#')
            .substringBefore('?')
            .substringAfterLast('/')
            .substringAfterLast('.', missingDelimiterValue = "")

        return map.getMimeTypeFromExtension(extension)
    }

    fun isAssetUri(uri: Uri): Boolean {
        // Matches file URIs whose first path segment is android_asset.
        return uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset"
    }

    fun resolveDimension(size: Dimension, scaleKind: Scale): Int {
        return when (size) {
            is PixelSize -> size.px
            else -> {
                // Undefined dimensions resolve by the scale's position in its enum.
                when (scaleKind.ordinal) {
                    // A Pixels size returns its px unchanged; otherwise ordinal 0 gives
                    // Int.MIN_VALUE and ordinal 1 gives Int.MAX_VALUE.
                    0 -> Integer.MIN_VALUE
                    1 -> Integer.MAX_VALUE
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
