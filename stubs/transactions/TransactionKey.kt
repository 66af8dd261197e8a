// Stand-in for Room's TransactionElement key under an invented readable name.
package transactions

import kotlin.coroutines.CoroutineContext

object TransactionKey {
    @JvmField
    val KEY: CoroutineContext.Key<CoroutineContext.Element> = object : CoroutineContext.Key<CoroutineContext.Element> {}
}
