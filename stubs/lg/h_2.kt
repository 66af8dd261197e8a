// Stand-in for the profile music player's UI state under its lost name: the user id and the profile's music
// (url, title, duration, upload time, enabled), as qg.i carries them.
package lg

class h_2(
    @JvmField val a: String,
    @JvmField val b: String,
    @JvmField val c: String,
    @JvmField val d: Int,
    @JvmField val e: Long,
    @JvmField val f: Boolean
) {
    override fun equals(other: Any?): Boolean =
        other is h_2 && other.a == a && other.b == b && other.c == c && other.d == d && other.e == e && other.f == f

    override fun hashCode(): Int = listOf(a, b, c, d, e, f).hashCode()
}
