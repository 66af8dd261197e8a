// Stand-in for a library's scoped collector under an invented readable name: the scopes, the block and the job ref.
package flows

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

class ScopedCollector(
    @JvmField val scope: CoroutineScope,
    @JvmField val sink: channels.Sink,
    @JvmField val outer: CoroutineScope,
    @JvmField val block: Any?,
    @JvmField val job: AtomicReference<*>,
)
