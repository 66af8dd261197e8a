// Stand-in for Compose ui's autofill session suspend lambda under an invented readable name: with autofill off here
// (flags.Features), nothing runs in it.
package repository

import kotlinx.coroutines.CoroutineScope

class BackgroundBlock(@JvmField val holder: Any?, @JvmField val manager: Any?, completion: Any?, @JvmField val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
