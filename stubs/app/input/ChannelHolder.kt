// Stand-in for a library holder of a suspended receiver under a readable name (plain): its continuation.
package app.input

class ChannelHolder(@JvmField var continuation: kotlinx.coroutines.CancellableContinuation<*>? = null)
