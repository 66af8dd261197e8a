// Stand-ins for a library loader's internals under readable names (plain: only ActionLambda kind 3 touches them):
// the failures queued for the reader and the lazily made resource closed on completion.
package app.loader

import java.util.concurrent.ConcurrentLinkedQueue

class ResourceLoader(@JvmField val lazyResource: Lazy<LoadedResource>) {
    @JvmField val results = ConcurrentLinkedQueue<Any>()
}

class LoadedResource {
    fun close() {}
}

class ChallengeDocumentTask(@JvmField val error: Throwable)
