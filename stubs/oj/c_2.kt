// Stand-in for kotlinx.coroutines.internal.ContextScope under its lost name: a scope over a fixed context.
package oj

import kotlin.coroutines.CoroutineContext

class c_2(private val context: CoroutineContext) : ij.c0_2, kotlinx.coroutines.CoroutineScope {
    override fun w(): CoroutineContext = context

    override val coroutineContext: CoroutineContext
        get() = context

    override fun toString(): String = "CoroutineScope(coroutineContext=$context)"
}
