// Stand-in for Compose runtime's Recomposer.State under a readable name: the same states in the same order.
package app.flow2

enum class HostEvent { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }
