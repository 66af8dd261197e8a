// Stand-in for a material3 sheet's dismiss scope under its lost name: close() hides it.
package k0

fun interface g_2 {
    fun close()
}
