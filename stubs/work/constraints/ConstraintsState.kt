// Stand-in for WorkManager's NetworkState under a readable name: its four flags in the real order (connected,
// validated, metered, not roaming), under the names the first commit's controllers read.
package work.constraints

class ConstraintsState(
    val isEnabled: Boolean,
    val isConnected: Boolean,
    val isUnmetered: Boolean,
    val isNotRoaming: Boolean,
)
