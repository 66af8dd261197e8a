// Stand-in for a remembered object the recomposer resets when it starts again (Compose runtime's internal
// reset hook), under an invented readable name.
package runtime

interface RestartableTask {
    fun reset()
}
