// Stand-in for a closeable library resource under its lost name: close() releases it.
package o0

fun interface b_2 {
    fun close()
}
