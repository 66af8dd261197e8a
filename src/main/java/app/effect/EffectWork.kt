package app.effect

import kotlinx.coroutines.CoroutineScope

/** A side effect run beside a started job: runs [block] (a suspend function of one value) with [value]. */
class EffectWork(val block: Any?, val value: Any?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? =
        (block as? suspend (Any?) -> Any?)?.invoke(value)
}
