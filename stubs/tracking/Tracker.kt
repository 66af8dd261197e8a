// Stand-in for a library tracker that runs until cancelled under an invented readable name: run(continuation).
package tracking

open class Tracker {
    open fun run(continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
}
