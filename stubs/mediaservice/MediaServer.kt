// Stand-in for the media service the uploads go to (an outside server): a small HTTP server on this machine that the
// setting strengthbuilder.upload.url points the app's multipart upload (CoroutineWork mode 1) at. POST /upload stores
// the request's "file" part under its "folder" and answers its address as secure_url (400 without an upload preset
// or a file); GET /media/... gives the stored bytes back.
package mediaservice

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

class MediaServer private constructor(private val server: HttpServer) {

    /** The address to set as strengthbuilder.upload.url. */
    val url: String get() = "http://127.0.0.1:${server.address.port}/upload"

    fun stop() = server.stop(0)

    companion object {
        private val files = ConcurrentHashMap<String, ByteArray>()

        /** Starts a server on a free port of this machine. */
        @JvmStatic
        fun start(): MediaServer {
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            server.createContext("/upload") { exchange ->
                val boundary = exchange.requestHeaders.getFirst("Content-Type").orEmpty().substringAfter("boundary=", "")
                val parts = parts(exchange.requestBody.use { it.readBytes() }, boundary)
                val file = parts["file"]
                if (parts["upload_preset"]?.second?.isNotEmpty() != true || file == null || file.second.isEmpty()) {
                    reply(exchange, 400, JSONObject().put("error", JSONObject().put("message", "Upload preset and file required")))
                } else {
                    val folder = parts["folder"]?.second?.toString(Charsets.UTF_8)?.trim().orEmpty().ifBlank { "uploads" }
                    val path = "/media/$folder/${files.size + 1}-${file.first}"
                    files[path] = file.second
                    reply(exchange, 200, JSONObject().put("secure_url", "http://127.0.0.1:${server.address.port}$path")
                        .put("bytes", file.second.size))
                }
            }
            server.createContext("/media/") { exchange ->
                val bytes = files[exchange.requestURI.path]
                if (bytes == null) exchange.sendResponseHeaders(404, -1)
                else {
                    exchange.sendResponseHeaders(200, bytes.size.toLong())
                    exchange.responseBody.use { it.write(bytes) }
                }
                exchange.close()
            }
            server.start()
            return MediaServer(server)
        }

        // The multipart body's parts by name: (file name, bytes).
        private fun parts(body: ByteArray, boundary: String): Map<String, Pair<String, ByteArray>> {
            val text = String(body, Charsets.ISO_8859_1) // one char per byte, so offsets are byte offsets
            val out = HashMap<String, Pair<String, ByteArray>>()
            if (boundary.isEmpty()) return out
            for (part in text.split("--$boundary").drop(1)) {
                val headerEnd = part.indexOf("\r\n\r\n")
                if (headerEnd < 0) continue
                val headers = part.substring(0, headerEnd)
                val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: continue
                val fileName = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1).orEmpty()
                val content = part.substring(headerEnd + 4).removeSuffix("\r\n")
                out[name] = fileName to content.toByteArray(Charsets.ISO_8859_1)
            }
            return out
        }

        private fun reply(exchange: HttpExchange, status: Int, body: JSONObject) {
            val bytes = body.toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }
}
