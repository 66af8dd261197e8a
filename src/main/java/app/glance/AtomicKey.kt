package app.glance

import kotlin.coroutines.CoroutineContext

/** The context key of [ResumeOnceElement]. */
internal class AtomicKey private constructor() : CoroutineContext.Key<CoroutineContext.Element> {
    companion object {
        @JvmField
        val INSTANCE = AtomicKey()
    }
}
