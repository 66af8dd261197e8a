// Stand-ins for kotlinx-coroutines' SendChannel under readable names: the real ones.
package app.channels

typealias ListSink = kotlinx.coroutines.channels.SendChannel<*>
typealias SuspendAction = kotlinx.coroutines.channels.SendChannel<Unit>
