// Stand-in for lifecycle's Lifecycle.Event.Companion under its lost name: a = downFrom, handing on to lifecycle 2.8.7.
package androidx.lifecycle

object m_2 {
    @JvmStatic
    fun a(state: Lifecycle.State): Lifecycle.Event? = Lifecycle.Event.downFrom(state)
}
