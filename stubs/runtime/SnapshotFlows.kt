// Stand-in for Compose runtime's snapshotFlow under an invented readable name: the real snapshotFlow, seen as a
// flow.Flow so the decompiled state machines collect it with an explicit continuation.
package runtime

object SnapshotFlows {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun snapshotFlow(block: Any?): flow.Flow = flow.Flow.of(androidx.compose.runtime.snapshotFlow(block as () -> Any?))
}
