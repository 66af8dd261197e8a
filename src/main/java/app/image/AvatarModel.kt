package app.image

import android.util.Base64

/**
 * The image model of a profile photo for the image loader: the bytes of a photo stored inline as a base64 data
 * URI, else the photo's URL as is.
 */
fun avatarModel(photo: String): Any {
    val trimmed = photo.trim()
    if (!trimmed.startsWith("data:") || !trimmed.contains(";base64,")) return trimmed
    return runCatching { Base64.decode(trimmed.substringAfter(";base64,"), Base64.DEFAULT) }.getOrElse { trimmed }
}
