// Stand-in for the timer of Glance's session worker under a readable name (setTime = the time the UI was first
// ready).
package app.task

interface LinearGradient2 {
    fun setTime(time: Long)
}
