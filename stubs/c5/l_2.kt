// Stand-in for GlanceModifier under its lost name (plain): a = foldIn(initial) looking for an element of a key,
// b = any element of a key.
package c5

interface l_2 {
    fun a(initial: Any?, key: Any?): Any? = initial

    fun b(key: Any?): Boolean = false
}
