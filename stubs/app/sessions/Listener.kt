// Stand-in for a library listener under a readable name (plain): its pending handle, released once.
package app.sessions

class Listener(@JvmField var pending: Any? = null) {
    fun release(handle: Any?) {}
}
