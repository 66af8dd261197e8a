// Stand-in for kotlinx.coroutines.flow.internal.ChildCancelledException under a readable name: cancels the work for
// a value a newer one replaced.
package app.collect

import java.util.concurrent.CancellationException

class SupersededException : CancellationException("Child of the scoped flow was cancelled") {
    override fun fillInStackTrace(): Throwable = this
}
