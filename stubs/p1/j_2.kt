// Stand-in for Compose runtime-saveable's Saver under its lost name: c = save (in a SaverScope), b = restore.
package p1

interface j_2 {
    fun c(scope: b_2, value: Any?): Any?
    fun b(value: Any?): Any?
}
