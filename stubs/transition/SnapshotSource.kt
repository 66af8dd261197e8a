// Stand-in for Compose animation's transition state source under an invented readable name: its current state.
package transition

interface SnapshotSource {
    val currentState: Any?
}
