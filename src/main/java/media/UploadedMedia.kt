/*
 * The result of a successful upload: the returned URL, media type and uploaded byte count.
 */
package media

data class UploadedMedia(
    val url: String,
    val type: MediaType,
    val sizeBytes: Long,
)
