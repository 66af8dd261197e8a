// Stand-in for androidx.datastore.core.Message.Update (internal to datastore-core) under an invented readable name:
// one queued update (transform, its ack, the state it was made against, the caller's context).
package datastore

import kotlin.coroutines.CoroutineContext

class UpdateMessage(
    @JvmField val transform: Any?,
    @JvmField val ack: Any?,
    @JvmField val lastState: Any?,
    @JvmField val callerContext: CoroutineContext,
)
