// Stand-in for Compose runtime's ShouldPauseCallback (paused composition, Compose 1.8) under its lost name:
// a = shouldPause.
package ba

fun interface i {
    fun a(): Boolean
}
