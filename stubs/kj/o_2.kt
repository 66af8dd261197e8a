// Stand-in for kotlinx.coroutines.channels.ClosedReceiveChannelException under its lost name (Kotlin callers only).
package kj

typealias o_2 = kotlinx.coroutines.channels.ClosedReceiveChannelException
