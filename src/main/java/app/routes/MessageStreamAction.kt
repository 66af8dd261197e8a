/*
 * Streams one conversation's messages into a producer, oldest ts first, until the producer closes.
 */
package app.routes

import com.google.firebase.firestore.Query
import com.solleza.strengthbuilder.model.DirectMessage
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun streamMessages(
    repository: ChatRepository,
    conversationId: String,
    collector: ProducerScope<List<DirectMessage>>,
) {
    val subscription = repository.firestore
        .collection("conversations/$conversationId/messages")
        .orderBy("ts", Query.Direction.ASCENDING)
        .addSnapshotListener(MessageSnapshotListener(collector))
    // Suspends until the collector is closed or cancelled, then removes the listener so no further
    // snapshots arrive.
    collector.awaitClose { subscription.remove() }
}
