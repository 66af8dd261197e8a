// Stand-in for Compose runtime's Recomposer.State under an invented readable name, in the library's order.
package runtime

enum class RunnerState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }
