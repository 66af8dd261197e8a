// Stand-in for kotlinx.coroutines.channels.ChannelResult.Closed under an invented readable name: cause is the close cause.
package channels

class ClosedResult(@JvmField val cause: Throwable?)
