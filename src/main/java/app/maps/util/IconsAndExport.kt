package app.maps.util

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.solleza.strengthbuilder.model.WalkSession
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Exports of a walk other than images: its route as a GPX track. */
object IconsAndExport {

    /**
     * Writes the walk's route as a GPX 1.1 track (points timed by the way walked between start and end) in the
     * shared cache folder and opens the share sheet; a walk without a route, or a failed write,
     * shares nothing.
     */
    fun shareWalkAsGpx(context: Context, session: WalkSession) {
        if (session.route.isEmpty()) return
        val uri = runCatching {
            val dir = File(context.cacheDir, "shared_walks").also { it.mkdirs() }
            val file = File(dir, "walk_${System.currentTimeMillis()}.gpx")
            file.writeText(gpxOf(session))
            FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        }.getOrNull() ?: return
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "application/gpx+xml"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        runCatching {
            context.startActivity(Intent.createChooser(intent, "Share walk").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /** The GPX document of a walk's route. */
    fun gpxOf(session: WalkSession): String {
        val time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val points = session.route
        val span = (session.endTs - session.startTs).coerceAtLeast(0L)
        // The saved route keeps only the corners of its straight legs: each point is timed by the way walked to it.
        val along = DoubleArray(points.size)
        for (i in 1 until points.size) along[i] = along[i - 1] + FloatArray(1).also {
            android.location.Location.distanceBetween(points[i - 1].lat, points[i - 1].lng, points[i].lat, points[i].lng, it) }[0]
        return buildString {
            append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
            append("<gpx version=\"1.1\" creator=\"walk export\" xmlns=\"http://www.topografix.com/GPX/1/1\">\n")
            append("  <trk>\n    <name>Walk ${session.date}</name>\n    <trkseg>\n")
            points.forEachIndexed { i, p ->
                val ts = if (along.last() > 0.0) session.startTs + (span * along[i] / along.last()).toLong() else session.startTs
                // Plain decimals: GPX has no exponent (a longitude by the prime meridian is -0.0005, not -5.0E-4).
                append("      <trkpt lat=\"${p.lat.toBigDecimal().toPlainString()}\"")
                append(" lon=\"${p.lng.toBigDecimal().toPlainString()}\">")
                if (session.startTs > 0L) append("<time>${time.format(Date(ts))}</time>")
                append("</trkpt>\n")
            }
            append("    </trkseg>\n  </trk>\n</gpx>\n")
        }
    }
}
