package app.maps.util

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import java.io.ByteArrayOutputStream

/**
 * The image at [uri] as Base64 JPEG (at [quality], Base64 [flags]) with its longest side at most [maxPx], or null
 * when it can't be opened, decoded or encoded. Decodes with a power-of-two sample first, then scales down.
 */
fun ContentResolver.decodeScaledImageBase64(uri: Uri, maxPx: Int, quality: Int, flags: Int): String? = try {
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
    val longest = maxOf(bounds.outWidth, bounds.outHeight)
    if (longest <= 0) {
        null
    } else {
        var sample = 1
        while (longest / (sample * 2) >= maxPx) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        val decoded = openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        decoded?.let { bitmap ->
            val scale = maxPx.toFloat() / maxOf(bitmap.width, bitmap.height)
            val scaled = if (scale < 1f) {
                Bitmap.createScaledBitmap(
                    bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true
                )
            } else bitmap
            val out = ByteArrayOutputStream()
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, out)
            if (scaled !== bitmap) scaled.recycle()
            bitmap.recycle()
            Base64.encodeToString(out.toByteArray(), flags)
        }
    }
} catch (_: Exception) {
    null
}
