// Stand-in for Glance's SessionManagerScope under its lost name (a plain one): a_3 = the sessions by key,
// a = isSessionRunning (the continuation passed by hand, or suspend), b = startSession (the continuation passed by hand, or suspend).
package l5

import android.content.Context

open class l_2 {
    @JvmField
    val a_3: MutableMap<String, Any?> = LinkedHashMap()

    fun a(context: Context, key: String, continuation: oi.c_2?): Any? = a_3.containsKey(key)

    suspend fun a(context: Context, key: String): Boolean = a_3.containsKey(key)

    fun b(context: Context, session: e5.l_2, continuation: oi.c_2?): Any? {
        a_3[session.a_3] = session
        return Unit
    }

    suspend fun b(context: Context, session: e5.l_2): Any? = b(context, session, null)
}
