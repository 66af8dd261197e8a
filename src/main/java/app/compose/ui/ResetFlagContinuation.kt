/*
 * Sets the shared boolean ref to true on every call. Both the collector and the throwable are
 * ignored.
 */
package app.compose.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ResetFlagContinuation(val flagRef: Ref.BooleanRef) {

    suspend operator fun invoke(collector: FlowCollector<*>, throwable: Throwable?) {
        flagRef.element = true
    }
}
