package app.audio

/**
 * Checks an audio upload's mime type and size before it is accepted.
 */
object AudioValidator {

    const val MAX_BYTES: Long = 5L * 1024 * 1024 // 5 MB

    /** Audio mime types we accept. */
    val SUPPORTED_TYPES: Set<String> = setOf(
        "audio/mpeg", "audio/mp3",
        "audio/mp4", "audio/m4a", "audio/x-m4a", "audio/aac", "audio/aacp",
        "audio/ogg", "application/ogg",
        "audio/wav", "audio/x-wav", "audio/wave"
    )

    /** [declaredSizeBytes] is only meaningful when [bypassSize] is false. */
    fun validate(
        declaredSizeBytes: Long,
        bypassSize: Boolean,
        mimeType: String
    ): ValidationResult {
        // Lowercased first, so "Audio/MP3" matches the lowercase set and prefix.
        val type = mimeType.lowercase()
        val supported = type in SUPPORTED_TYPES || type.startsWith("audio/")
        if (!supported) {
            return InvalidResult("Unsupported format — use MP3, M4A, AAC, OGG or WAV")
        }
        // Exactly MAX_BYTES (5,242,880) is accepted; only larger sizes fail.
        if (!bypassSize && declaredSizeBytes > MAX_BYTES) {
            return InvalidResult("File too large — max 5 MB")
        }
        return ValidResult
    }
}
