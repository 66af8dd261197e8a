/*
 * Turns a content Uri into either a downscaled Bitmap or a Base64 string. The encode functions
 * differ only in the numbers they pass to decodeScaledImageBase64, and only encodeThumbnail maps a
 * null result to an empty string.
 */
package app.export

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.maps.util.decodeScaledImageBase64

internal suspend fun loadBitmap(context: android.content.Context, uri: Uri): Bitmap? {
    return runCatching {
        // This first pass reads only the image size, so no pixels are allocated.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, bounds)
        }
        // The sample size doubles while halving once more would still leave the longer side at or
        // above 1440. A 4000-pixel side gives sample 2, so about 2000 pixels are decoded. With no
        // size read, it stays 1.
        var sample = 1
        while (maxOf(
                bounds.outWidth,
                bounds.outHeight
            ) / (sample * 2) >= 1440
        ) sample *= 2
        val opts = BitmapFactory.Options().apply { inSampleSize = sample }
        // A fresh stream is opened because use closed the first one. A null stream or any
        // exception ends as null.
        context.contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, opts)
        }
    }.getOrNull()
}

suspend fun encodeThumbnail(context: android.content.Context, uri: Uri): String =
    context.contentResolver.decodeScaledImageBase64(
        uri,
        512,
        70,
        2
    ) ?: ""

suspend fun encodeSmall(context: android.content.Context, uri: Uri): String? =
    context.contentResolver.decodeScaledImageBase64(
        uri,
        512,
        60,
        0
    )

suspend fun encodeMedium(context: android.content.Context, uri: Uri): String? =
    context.contentResolver.decodeScaledImageBase64(
        uri,
        800,
        70,
        0
    )

suspend fun encodeLarge(context: android.content.Context, uri: Uri): String? =
    context.contentResolver.decodeScaledImageBase64(
        uri,
        800,
        70,
        2
    )
