// Stand-in for Coil's Scale under its lost name: how an image fits its target.
package gb

enum class f_2 {
    FILL,
    FIT,
}
