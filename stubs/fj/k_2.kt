// Stand-in for kotlin.sequences.SequencesKt under a lost name (h0 = generateSequence(seed, next)): hands on to kotlin-stdlib.
package fj

object k_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h0(seed: Any?, next: Any?): Sequence<Any?> = generateSequence(seed) { (next as (Any?) -> Any?).invoke(it) }
}
