// Stand-in for Compose runtime's ObserverHandle under its lost name: d() = dispose.
package pe

fun interface b_2 {
    fun d()
}
