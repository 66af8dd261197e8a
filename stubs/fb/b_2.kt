// Stand-in for Coil's CachePolicy under its lost name: whether a cache is read and written; real is Coil's own.
package fb

import coil.request.CachePolicy

enum class b_2(@JvmField val real: CachePolicy) {
    ENABLED(CachePolicy.ENABLED),
    READ_ONLY(CachePolicy.READ_ONLY),
    WRITE_ONLY(CachePolicy.WRITE_ONLY),
    DISABLED(CachePolicy.DISABLED);

    companion object {
        fun of(policy: CachePolicy): b_2 = entries.first { it.real == policy }
    }
}
