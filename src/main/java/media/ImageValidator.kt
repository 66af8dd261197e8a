/*
 * Checks an image's MIME type against an allowlist and, only for unverified users, its byte size
 * and longer side against per-kind limits. It returns the first failure as an InvalidResult with a
 * user-facing message, or ValidResult otherwise.
 */
package media

object ImageValidator {

    private val allowedMimeTypes = setOf("image/jpeg", "image/png", "image/webp", "image/gif")

    private val defaultLimit = SizeLimit(8L * 1024 * 1024, 1280)
    private val bannerLimit = SizeLimit(15L * 1024 * 1024, 2560)

    fun validate(
        mimeType: String,
        sizeBytes: Long,
        width: Int,
        height: Int,
        kind: MediaKind,
        isVerified: Boolean,
    ): ValidationResult {
        if (mimeType.lowercase() !in allowedMimeTypes) {
            return InvalidResult("Unsupported format — use JPG, PNG, WEBP or GIF")
        }
        if (!isVerified) {
            val limit = if (kind == MediaKind.BANNER) bannerLimit else defaultLimit
            if (sizeBytes > limit.maxBytes) {
                return InvalidResult("File too large — max ${limit.maxBytes / (1024 * 1024)} MB")
            }
            val maxDim = maxOf(width, height)
            // A non-positive long side, as with unreadable dimensions, skips this check; e.g. a
            // 2000x900 non-banner image fails because 2000 > 1280.
            if (maxDim > 0 && maxDim > limit.maxPx) {
                return InvalidResult("Image too large — max ${limit.maxPx}px on the long side")
            }
        }
        return ValidResult
    }
}
