// Stand-in for a kotlinx.coroutines channel type under its lost name (Kotlin callers only; its one caller,
// app/flow/DispatchLambda.kt, only casts to it and keeps it as the channel to notify when a read state changes):
// the real Channel.
package kj

typealias v_2 = kotlinx.coroutines.channels.Channel<Any?>
