/*
 * Reads a content URI's bytes on the IO dispatcher and validates them with ImageValidator, using
 * dimensions from a bounds-only decode. It then uploads through UploadClient and wraps the URL,
 * GIF-or-image type and byte size in a Result. Any failure becomes Result.failure, including a
 * validation reason raised through error(), while cancellation is rethrown.
 */
package media

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import upload.UploadClient

class MediaLoader(private val context: Context, private val uploadClient: UploadClient) {

    private fun decodeDimensions(bytes: ByteArray): Pair<Int, Int> {
        // inJustDecodeBounds fills outWidth and outHeight without allocating pixels; if decoding
        // fails they stay -1, which the validator's pixel check ignores.
        val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, opts)
        return Pair(opts.outWidth, opts.outHeight)
    }

    suspend operator fun invoke(
        localUri: String,
        kind: MediaKind,
        isVerified: Boolean,
    ): Result<UploadedMedia> = withContext(Dispatchers.IO) {
        try {
            val uri = Uri.parse(localUri)
            val resolver = context.contentResolver
            // An unknown resolver type is treated as JPEG, so it passes the format allowlist.
            val mimeType = resolver.getType(uri) ?: "image/jpeg"
            val bytes = resolver.openInputStream(uri)?.use { it.readBytes() }
                ?: error("Could not read the selected file")

            val (w, h) = decodeDimensions(bytes)
            val validation = ImageValidator.validate(mimeType, bytes.size.toLong(), w, h, kind, isVerified)
            when (validation) {
                is InvalidResult -> error(validation.reason)
                ValidResult -> Unit
            }

            // getOrThrow turns an upload failure into an exception that is caught below.
            val mediaUrl = uploadClient.upload(bytes, mimeType, kind).getOrThrow()
            Result.success(
                UploadedMedia(
                    url = mediaUrl,
                    type = if (mimeType.equals("image/gif", ignoreCase = true)) MediaType.GIF else MediaType.IMAGE,
                    sizeBytes = bytes.size.toLong(),
                )
            )
        } catch (e: CancellationException) {
            // Cancellation must propagate instead of being reported as a failure.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
