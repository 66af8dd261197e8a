package app.glance

import kotlin.coroutines.CoroutineContext

/** Stand-in for Glance's internal coroutine context key: The context key of [ResumeOnceElement]. */
internal class AtomicKey private constructor() : CoroutineContext.Key<CoroutineContext.Element> {
    companion object {
        @JvmField
        val INSTANCE = AtomicKey()
    }
}
