// Stand-in for Compose runtime's RememberEventDispatcher under its lost name (plain): f.c(observer) = abandoning,
// e(observer) = remembering.
package m1

class n_2 {
    @JvmField val f: Observers = Observers()

    fun e(observer: Any?) {}

    class Observers {
        fun c(observer: Any?) {}
    }
}
