// Stand-in for a library node with start/finish hooks under an invented readable name: onStart and onFinish are
// suspend functions taking a continuation, or null.
package nodes

open class TaskNode {
    @JvmField var onStart: ((Any?) -> Any?)? = null
    @JvmField var onFinish: ((Any?) -> Any?)? = null
}
