// Stand-in for a loader type of Compose ui under its lost name: f = load.
package a2

interface d_2 {
    fun f(): Any?
}
