// Stand-in for androidx.datastore.core's DataStoreImpl read side under its lost name (i = the stored value or the
// default, h = the coordinator whose a() is the version, g = read as a State); a plain in-memory body, as only the
// first commit's own DataStore pieces call it.
package r4

open class y_2(@JvmField var stored: Any? = null) {
    /** The version counter (the inter-process coordinator's role). */
    class Coordinator {
        @Volatile
        private var version = 0

        fun a(): Int = version
    }

    private val coordinator = Coordinator()

    fun h(): Coordinator = coordinator

    /** The stored value (or the default it started with). */
    open suspend fun i(): Any? = stored

    companion object {
        /** Reads the value as Data with its hash and the current version. */
        @JvmStatic
        suspend fun g(input: y_2, locked: Boolean): r0_2 {
            val value = input.i()
            return d_2(value, value?.hashCode() ?: 0, input.h().a())
        }
    }
}
