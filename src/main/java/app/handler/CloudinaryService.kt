package app.handler

import android.webkit.MimeTypeMap

/**
 * The media upload service's account: its cloud name and unsigned upload preset. Uploads are made only
 * once both are set ([isReady]); the placeholders of an unconfigured build don't count.
 */
class CloudinaryService(
    val cloudName: String = "",
    val uploadPreset: String = "",
) {
    fun isReady(): Boolean =
        cloudName.isNotBlank() && uploadPreset.isNotBlank() &&
            !cloudName.startsWith("YOUR_") && !uploadPreset.startsWith("YOUR_")

    /** The file extension for [mimeType] ("audio/mpeg" gives "mp3"); the subtype when unknown. */
    fun extensionFor(mimeType: String): String =
        MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
            ?: mimeType.substringAfter('/').substringBefore(';').ifBlank { "bin" }
}
