// Stand-in for a library task's holder under a readable name (plain): its lock, state and pending work.
package app.task

class TaskHolder {
    @JvmField val lock = Any()
    @JvmField var state = 0
    @JvmField var pending: Any? = null
}
