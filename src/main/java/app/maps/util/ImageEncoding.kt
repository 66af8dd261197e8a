package app.maps.util

import android.content.ContentResolver
import android.net.Uri

/**
 * The image at [uri] as Base64 JPEG, its longest side at most [maxPx], in the extension form its callers import
 * (ImageUriLoader, TaskSuspendLambda's avatar kind): the first commit's ImageUtils.decodeScaledImageBase64.
 */
fun ContentResolver.decodeScaledImageBase64(uri: Uri, maxPx: Int, quality: Int, flags: Int): String? =
    ImageUtils.decodeScaledImageBase64(this, uri, maxPx, quality, flags)
