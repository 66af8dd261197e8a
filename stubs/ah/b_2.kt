// Stand-in for a merged composable lambda class under its lost name (kind, captured values): kind 23 is the map's
// content (maps-compose's MapUpdater then the caller's content), composed with the composer it is handed. Other
// kinds' bodies are not known and throw.
@file:Suppress("UNCHECKED_CAST")

package ah

class b_2(private val kind: Int, private val first: Any?, private val second: Any?) : xi.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? = when (kind) {
        23 -> (second as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        else -> throw UnsupportedOperationException("ah.b_2 kind $kind")
    }
}
