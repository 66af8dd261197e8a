// Stand-in for Compose runtime's snapshot observer registration under an invented readable name.
package observer

interface ObserverManager {
    fun unsubscribe(channel: Any?)
    fun dispose()
}
