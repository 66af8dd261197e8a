// Stand-in for Compose runtime's RememberObserverHolder under a readable lost name: target = the held observer.
package app.runtime

class ObserverHolder(@JvmField val wrapped: Any?) {
    fun target(): Any? = wrapped
}
