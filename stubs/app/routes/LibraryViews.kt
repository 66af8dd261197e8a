package app.routes

import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.impl.WorkDatabase_Impl
import com.google.android.gms.maps.MapView
import java.util.WeakHashMap

// Stand-in for Room's InvalidationTracker and a map view's lifecycle delegate under their lost field names: Library objects' inner fields as the merged suspend tasks (SuspendTaskContinuation) read them under their lost
// names: Room's invalidation tracker of a WorkManager database, and a map view's lifecycle delegate.

private val trackers = WeakHashMap<WorkDatabase_Impl, TrackerView>()

/** The database's invalidation tracker. */
val WorkDatabase_Impl.d: TrackerView get() = synchronized(trackers) { trackers.getOrPut(this) { TrackerView(this) } }

/**
 * The invalidation tracker's fields: c = views (none: the real tracker resolves them), d = table ids by lower-case
 * name (given out on first sight), j = the registered observers, i = the per-table observer counts, a = the
 * database; d(db) = sync (each listed observer is handed on to the real tracker), b(observer) = removeObserver.
 */
class TrackerView internal constructor(private val database: WorkDatabase_Impl) {
    @JvmField
    val c: Map<String, Set<String>> = emptyMap()

    @JvmField
    val i = TableCounts()

    @JvmField
    val d: Map<String, Int> = object : HashMap<String, Int>() {
        override fun get(key: String): Int = super.get(key) ?: size.also { id ->
            put(key, id)
            i.ensure(id)
        }
    }

    @JvmField
    val j = ObserverList()

    @JvmField
    val a = DatabaseView(database)

    private val registered = HashSet<Any?>()

    fun d(db: SupportSQLiteDatabase) {
        synchronized(j) {
            var entry = j.a
            while (entry != null) {
                val observer = entry.a
                if (observer is InvalidationTracker.Observer && registered.add(observer)) {
                    database.invalidationTracker.addObserver(observer)
                }
                entry = entry.c
            }
        }
    }

    fun b(observer: Any?) {
        synchronized(j) { j.remove(observer) }
        if (observer is InvalidationTracker.Observer && registered.remove(observer)) {
            database.invalidationTracker.removeObserver(observer)
        }
    }
}

/** The observers in registration order: a = first entry, b = last, d = count; d(key) = the key's entry. */
class ObserverList {
    @JvmField var a: n.c_2? = null
    @JvmField var b: n.c_2? = null
    @JvmField var d: Int = 0

    fun d(key: Any?): n.c_2? {
        var entry = a
        while (entry != null && entry.a != key) entry = entry.c
        return entry
    }

    internal fun remove(key: Any?) {
        val entry = d(key) ?: return
        if (entry.d == null) a = entry.c else entry.d!!.c = entry.c
        if (entry.c == null) b = entry.d else entry.c!!.d = entry.d
        d--
    }
}

/** The observer count of each table id (c); b = a sync is due. */
class TableCounts {
    @JvmField var c: LongArray = LongArray(8)
    @JvmField var b: Boolean = false

    internal fun ensure(id: Int) {
        if (id >= c.size) c = c.copyOf(maxOf(id + 1, c.size * 2))
    }
}

/** The database: a = its open connection (null while closed); h() = its open helper. */
class DatabaseView internal constructor(private val database: WorkDatabase_Impl) {
    val a: Connection? get() = if (database.isOpen) Connection(database.openHelper.writableDatabase) else null

    fun h(): OpenHelper = OpenHelper(database)

    class Connection(@JvmField val a: SupportSQLiteDatabase)

    class OpenHelper(private val database: WorkDatabase_Impl) {
        /** The writable database. */
        fun r(): SupportSQLiteDatabase = database.openHelper.writableDatabase
    }
}

private val mapDelegates = WeakHashMap<MapView, MapDelegate>()

/** The map view's lifecycle delegate. */
val MapView.a: MapDelegate get() = synchronized(mapDelegates) { mapDelegates.getOrPut(this) { MapDelegate() } }

/** A map view's delegate: a = the created map (the plain map model's, made at once), i = callbacks waiting for it. */
class MapDelegate {
    @JvmField val a: p7.c0_2? = p7.c0_2()
    @JvmField val i: ArrayList<Any?> = ArrayList()
}
