package upload

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.MediaKind
import org.json.JSONObject

/**
 * Stores media files (banners, profile music) on the media server and answers their public URL. The server's
 * upload address is a setting: the system property [ENDPOINT_PROPERTY]; without it every upload fails with
 * "not set up". The request is a multipart form with the folder (the kind's lower-case name) and the file; the
 * reply is JSON with the stored file's "secure_url" (or "url").
 *
 * [defaults] is the mask of defaulted constructor arguments its callers pass; every setting has one default.
 */
class UploadClient(private val defaults: Int = 0) {

    fun isReady(): Boolean = !System.getProperty(ENDPOINT_PROPERTY).isNullOrBlank()

    /** File extension for a MIME type, e.g. "image/png" gives "png", "audio/mpeg" gives "mp3". */
    fun extensionFor(mimeType: String): String = when (mimeType.lowercase()) {
        "image/jpeg", "image/jpg" -> "jpg"
        "audio/mpeg", "audio/mp3" -> "mp3"
        "audio/mp4", "audio/x-m4a", "audio/aac" -> "m4a"
        else -> mimeType.substringAfter('/').substringBefore(';').ifBlank { "bin" }
    }

    /** Uploads [bytes]; a failed Result on any error, never a throw (cancellation aside). */
    suspend fun upload(bytes: ByteArray, mimeType: String, kind: MediaKind): Result<String> =
        withContext(Dispatchers.IO) {
            val endpoint = System.getProperty(ENDPOINT_PROPERTY)
            if (endpoint.isNullOrBlank()) return@withContext Result.failure(IllegalStateException("Upload is not set up"))
            runCatching {
                val boundary = "----upload" + System.currentTimeMillis()
                val connection = URL(endpoint).openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.connectTimeout = 20_000
                connection.readTimeout = 60_000
                connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
                connection.outputStream.use { out ->
                    fun text(s: String) = out.write(s.toByteArray(Charsets.UTF_8))
                    text("--$boundary\r\nContent-Disposition: form-data; name=\"folder\"\r\n\r\n${kind.name.lowercase()}\r\n")
                    text("--$boundary\r\nContent-Disposition: form-data; name=\"file\"; filename=\"upload.${extensionFor(mimeType)}\"\r\n")
                    text("Content-Type: $mimeType\r\n\r\n")
                    out.write(bytes)
                    text("\r\n--$boundary--\r\n")
                }
                val code = connection.responseCode
                val stream = if (code in 200..299) connection.inputStream else connection.errorStream
                val body = stream?.bufferedReader()?.use { it.readText() }.orEmpty()
                connection.disconnect()
                check(code in 200..299) { "Upload failed ($code): $body" }
                val json = JSONObject(body)
                json.optString("secure_url").ifBlank { json.optString("url") }.also {
                    check(it.isNotBlank()) { "The server returned no URL" }
                }
            }
        }

    companion object {
        const val ENDPOINT_PROPERTY = "strengthbuilder.upload.url"
    }
}
