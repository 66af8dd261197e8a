// Stand-in for a kotlinx.coroutines channel type under its lost name (Kotlin callers only; its caller,
// app/anim/ContinuationTask.kt, hands it to the drag detector, which sends the drag's positions to it): the real Channel.
package ij

typealias m_2 = kotlinx.coroutines.channels.Channel<Any?>
