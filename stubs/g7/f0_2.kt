// Stand-in for ExoPlayer's MimeTypes under its lost name: i = normalizeMimeType.
package g7

object f0_2 {
    @JvmStatic
    fun i(mimeType: String?): String? = when (mimeType) {
        null -> null
        "audio/x-flac" -> "audio/flac"
        "audio/mp3" -> "audio/mpeg"
        "audio/x-wav" -> "audio/wav"
        else -> mimeType
    }
}
