// Stand-in for foundation's text context menu separator entry under its lost name: b = the separator.
package u

class c_2 private constructor() {
    companion object {
        @JvmField val b = c_2()
    }
}
