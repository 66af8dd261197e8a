/*
 * Runs one of four jobs, chosen by mode, as a suspend function that receives the caller's
 * coroutine scope. Mode 0 starts two child coroutines. Mode 1 uploads a byte array to Cloudinary
 * as a multipart form and returns a Result holding the stored file's secure URL. Mode 2 loads
 * typefaces from assets into each font entry, and every other mode moves a map camera to frame a
 * set of points. The owner and the three arguments are untyped and cast per mode, so a caller
 * passing the wrong types gets a ClassCastException.
 */
package app.handler

import android.content.Context
import android.graphics.Typeface
import app.effect.EffectWork
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import media.MediaKind
import org.json.JSONObject

class CoroutineWork(val mode: Int, val owner: Any?, val arg1: Any?, val arg2: Any?, val arg3: Any?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (mode) {
            0 -> {
                // UNDISPATCHED runs each child on the current thread until its first suspension,
                // so LaunchWork starts before EffectWork, and invoke returns Unit without joining
                // either.
                scope.launch(start = CoroutineStart.UNDISPATCHED) { LaunchWork(arg1, arg2, 0)(this) }
                scope.launch(start = CoroutineStart.UNDISPATCHED) { EffectWork(arg1, arg3, 6)(this) }
                return Unit
            }

            1 -> {
                val owner = owner as CloudinaryService
                // The readiness check comes before the argument casts, so an unready service gives
                // a failed Result instead of an exception.
                if (!owner.isReady()) return Result.failure<String>(
                    IllegalStateException("Cloudinary is not set up")
                )
                val mediaType = arg1 as MediaKind
                val mimeType = arg2 as String
                val data = arg3 as ByteArray
                // Multipart upload; the result is the secure URL of the stored file
                var openedConnection: HttpURLConnection? = null
                return try {
                    // The boundary includes the clock so each request gets its own delimiter;
                    // every part below opens with --boundary, and the body closes with
                    // --boundary--.
                    val boundary = "----example" + System.currentTimeMillis()
                    // The setting strengthbuilder.upload.url points the upload at another server of the same service.
                    val connection = (URL(System.getProperty("strengthbuilder.upload.url") ?: "https://api.cloudinary.com/v1_1/YOUR_CLOUD_NAME/auto/upload").openConnection() as HttpURLConnection).also { openedConnection = it }
                    connection.requestMethod = "POST"
                    connection.doOutput = true
                    // Timeouts are in milliseconds: 20 seconds to connect and 60 seconds per read.
                    connection.connectTimeout = 20_000
                    connection.readTimeout = 60_000
                    connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
                    connection.outputStream.use { out ->
                        out.writeString("--$boundary\r\n")
                        out.writeString("Content-Disposition: form-data; name=\"upload_preset\"\r\n\r\n")
                        out.writeString("YOUR_UPLOAD_PRESET\r\n")
                        out.writeString("--$boundary\r\n")
                        out.writeString("Content-Disposition: form-data; name=\"folder\"\r\n\r\n")
                        out.writeString("example/${mediaType.name.lowercase()}\r\n")
                        // The extension only names the file part, for example upload.jpg if
                        // extensionFor returns jpg.
                        val extension = owner.extensionFor(mimeType)
                        out.writeString("--$boundary\r\n")
                        out.writeString("Content-Disposition: form-data; name=\"file\"; filename=\"upload.$extension\"\r\n")
                        out.writeString("Content-Type: $mimeType\r\n\r\n")
                        // The raw bytes go out unencoded between the part headers and the closing
                        // CRLF.
                        out.write(data)
                        out.writeString("\r\n--$boundary--\r\n")
                        out.flush()
                    }
                    val code = connection.responseCode
                    // Non-2xx responses carry their body on errorStream, which can be null; a
                    // missing stream yields an empty body.
                    val stream = if (code in 200..299) connection.inputStream else connection.errorStream
                    val body = stream?.bufferedReader()?.use { it.readText() }.orEmpty()
                    connection.disconnect()
                    // A failing check throws IllegalStateException with the status and body, which
                    // the catch below turns into Result.failure.
                    check(code in 200..299) { "Cloudinary upload failed ($code): $body" }
                    // optString returns an empty string for a missing key, which the next check
                    // rejects; a non-JSON body throws JSONException, which is also caught.
                    val url = JSONObject(body).optString("secure_url")
                    check(url.isNotBlank()) { "Cloudinary returned no URL" }
                    Result.success(url)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                } finally {
                    // This also closes the connection when an exception is thrown before the
                    // disconnect above.
                    openedConnection?.disconnect()
                }
            }

            2 -> {
                val owner = owner as FontRegistry
                val context = arg1 as Context
                // Entries are changed in place; an entry whose load fails keeps its previous
                // typeface.
                val entries = owner.fonts.values
                for (entry in entries) {
                    val basePath = FontUtils.resolvePath(arg2 as String, entry.path, arg3 as String)
                    val face = try {
                        Typeface.createFromAsset(context.assets, basePath)
                    } catch (e: Exception) {
                        continue
                    }
                    entry.typeface = try {
                        // Style is matched by substring, so BoldItalic sets both flags and yields
                        // BOLD_ITALIC.
                        val italic = entry.style.contains("Italic")
                        val bold = entry.style.contains("Bold")
                        val flags = when {
                            italic && bold -> Typeface.BOLD_ITALIC
                            italic -> Typeface.ITALIC
                            bold -> Typeface.BOLD
                            else -> Typeface.NORMAL
                        }
                        // A derived Typeface is created only when the loaded face's style differs
                        // from the wanted flags.
                        if (face.style != flags) Typeface.create(face, flags) else face
                    } catch (e: Exception) {
                        continue
                    }
                }
                return Unit
            }

            else -> {
                val cameraPositionState = arg2 as CameraPositionState
                val allPoints = ArrayList<LatLng>()
                // Only the second element of each pair is used; the points of every pair are
                // merged into one list.
                for (pair in arg1 as List<Pair<*, Iterable<LatLng>>>) allPoints.addAll(pair.second)
                // Two or more points, even identical ones, are framed by their bounds with 110
                // pixels of padding; any exception from move is dropped.
                if (allPoints.size >= 2) {
                    val bounds = run {
                        val b = LatLngBounds.builder()
                        for (point in allPoints) b.include(point)
                        b.build()
                    }
                    runCatching {
                        cameraPositionState.move(
                            CameraUpdateFactory.newLatLngBounds(bounds, 110),
                        )
                    }
                } else if (allPoints.size == 1) {
                    // A single point is centred at zoom 15.
                    cameraPositionState.move(
                        CameraUpdateFactory.newCameraPosition(
                            CameraPosition.fromLatLngZoom(allPoints.first(), 15f),
                        ),
                    )
                } else (arg3 as LatLng?)?.let {
                    // With no points the camera goes to the fallback location in arg3; a null
                    // fallback leaves the camera where it is.
                    cameraPositionState.move(
                        CameraUpdateFactory.newCameraPosition(
                            CameraPosition.fromLatLngZoom(it, 15f),
                        ),
                    )
                }
                return Unit
            }
        }
    }

    companion object {
        /**
         * Encodes the text as UTF-8 so the multipart headers and boundaries can be written as
         * bytes.
         */
        fun OutputStream.writeString(value: String) {
            write(value.toByteArray(Charsets.UTF_8))
        }
    }
}
