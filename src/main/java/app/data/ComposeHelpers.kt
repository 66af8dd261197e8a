package app.data

import android.database.Cursor
import android.location.Location
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.core.graphics.ColorUtils
import androidx.room.RoomDatabase
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery
import com.google.android.gms.maps.model.LatLng

/**
 * Small helpers the screens share: font sizes in sp as the packed value the decompiled callers pass, colour blending
 * along a route, the distance between two route points, the chat icon, and Room's query helper.
 */
object ComposeHelpers {
    /** size.sp as a TextUnit's packed value: the Sp unit type in the high bits, the size's float bits below. */
    @JvmStatic
    fun packInt(size: Int): Long = 0x1_0000_0000L or (size.toFloat().toRawBits().toLong() and 0xFFFF_FFFFL)

    @JvmStatic
    fun sp(size: Int): Long = packInt(size)

    /** The colour fraction of the way from [from] to [to] (ARGB ints). */
    @JvmStatic
    fun lerpColor(fraction: Float, from: Int, to: Int): Int = ColorUtils.blendARGB(from, to, fraction)

    /** Metres between two points. */
    @JvmStatic
    fun distanceBetween(a: LatLng, b: LatLng): Float {
        val result = FloatArray(1)
        Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, result)
        return result[0]
    }

    @JvmStatic
    val chatIcon: ImageVector
        get() = Icons.AutoMirrored.Filled.Chat

    /** Runs the query on the database; maybeCopy copies a windowed cursor when it is small. */
    @JvmStatic
    fun query(database: RoomDatabase, query: Any, maybeCopy: Boolean): Cursor =
        query(database, query as SupportSQLiteQuery, maybeCopy, null)

    @JvmStatic
    fun queryWithWindowCopy(database: RoomDatabase, query: Any, maybeCopy: Boolean): Cursor =
        query(database, query as SupportSQLiteQuery, maybeCopy, null)

    /** A title in [color] over a grey subtitle (as WalkScreenComponents draws it). */
    @JvmStatic
    fun TwoLineLabel(changed: Int, color: Long, composer: androidx.compose.runtime.Composer, title: String, subtitle: String) =
        app.log.WalkScreenComponents.TwoLineLabel(changed, color, composer, title, subtitle)
}
