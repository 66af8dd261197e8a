// Stand-in for WorkManager's WorkDatabasePathHelper under its lost name: a = its log tag, b = the suffixes of the
// database's companion files.
package ia

object p_2 {
    @JvmField val a: String = app.result.v_2.f("WrkDbPathHelper")
    @JvmField val b: Array<String> = arrayOf("-journal", "-shm", "-wal")
}
