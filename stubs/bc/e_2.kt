// Stand-in for Google datatransport's Priority under its lost name: the priority of an event to send.
package bc

enum class e_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST,
}
