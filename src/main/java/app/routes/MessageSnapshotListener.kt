/*
 * These Firestore snapshot listeners convert each query result into plain values and push the
 * whole list into a coroutine producer channel. Each event replaces the previous list rather than
 * adding to it. Errors and null snapshots send nothing.
 */
package app.routes

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.solleza.strengthbuilder.model.DirectMessage
import kotlinx.coroutines.channels.ProducerScope

class MessageSnapshotListener(
    private val sink: ProducerScope<List<DirectMessage>>,
) : EventListener<QuerySnapshot> {
    override fun onEvent(snap: QuerySnapshot?, e: FirebaseFirestoreException?) {
        if (snap != null) {
            // trySend never suspends, so if the channel is closed or full, this snapshot's list is
            // dropped without notice.
            sink.trySend(snap.documents.mapNotNull { d ->
                d.data?.let { m ->
                    @Suppress("UNCHECKED_CAST")
                    val readBy = m["readBy"] as? List<String> ?: emptyList()
                    // Only entries whose key and value are both strings are kept
                    val reactions = (m["reactions"] as? Map<*, *>)?.entries
                        ?.mapNotNull { (key, value) ->
                            if (key is String && value is String) key to value else null
                        }
                        ?.toMap() ?: emptyMap()
                    // Documents without data are skipped. ts only counts when stored as a Long,
                    // and any other value gives 0L. A missing type becomes "text", and a missing
                    // flag becomes false.
                    DirectMessage(
                        d.id,
                        m["senderUid"] as? String ?: "",
                        m["text"] as? String ?: "",
                        m["imageBase64"] as? String ?: "",
                        m["ts"] as? Long ?: 0L,
                        readBy,
                        m["type"] as? String ?: "text",
                        reactions,
                        m["edited"] as? Boolean ?: false,
                        m["replyToId"] as? String ?: "",
                        m["replyToText"] as? String ?: "",
                        m["replyToSender"] as? String ?: ""
                    )
                }
            })
        }
    }
}

/**
 * Emits the documents as maps with their id under "_id", sorted and limited to the first ten.
 */
class RecentDocumentsSnapshotListener(
    private val sink: ProducerScope<List<Map<String, Any>>>,
    private val comparator: Comparator<Map<String, Any>>,
) : EventListener<QuerySnapshot> {
    override fun onEvent(snap: QuerySnapshot?, e: FirebaseFirestoreException?) {
        if (snap != null) {
            // The document id is put under "_id" after the fields are copied, so it overwrites any
            // stored field with that name.
            val docs = snap.documents.mapNotNull { d ->
                d.data?.toMutableMap()?.apply { put("_id", d.id) }
            }
            // The whole snapshot is sorted before the cut, so the ten kept are the first by the
            // comparator, not by query order.
            sink.trySend(docs.sortedWith(comparator).take(10))
        }
    }
}
