// Stand-in for kotlinx.coroutines.channels.ChannelResult.Failed under an invented readable name.
package channels

class FailedResult
