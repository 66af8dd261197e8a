// Stand-in for Glance's internal SessionManager under a readable name: the running sessions by key.
package app.task

class TaskRegistry {
    @JvmField val sessions = HashMap<String, Any?>()
}
