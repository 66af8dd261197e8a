// Stand-in for kotlinx.coroutines' retryWhen predicate (collector, cause, attempt) -> Boolean under a readable
// look-alike name.
package app.permissions

import kotlinx.coroutines.flow.FlowCollector

abstract class PermissionListLambda {
    abstract suspend fun shouldRetry(collector: FlowCollector<Any?>, cause: Throwable, attempt: Long): Boolean
}
