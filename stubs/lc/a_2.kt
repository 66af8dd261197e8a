// Stand-in for datatransport's default event-store config under its lost name: f = the defaults.
package lc

class a_2 {
    companion object {
        @JvmField val f = a_2()
    }
}
