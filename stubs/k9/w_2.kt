// Stand-in for a navigation-compose suspend lambda under its lost name (a transition's seek, launched with the
// transition): plain, as only the first commit's copy of the library launches it.
package k9

class w_2(@JvmField val state: Any?, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // A ripple's state layer animated to a target alpha with a transition (plain too).
    constructor(state: Any?, @Suppress("UNUSED_PARAMETER") target: Float, @Suppress("UNUSED_PARAMETER") transition: Any?, completion: Any?) :
        this(state, completion)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    }
}
