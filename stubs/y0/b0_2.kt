// Stand-in for material3's DateInputFormat under its lost name: a = the pattern with delimiters, b = the
// delimiter, c = the pattern without them (what a digits-only date field is checked against).
package y0

class b0_2(@JvmField val a: String, @JvmField val b: Char) {
    @JvmField val c: String = a.replace(b.toString(), "")
}
