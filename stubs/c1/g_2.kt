// Stand-in for a Compose runtime class under its lost name that holds both the "nothing remembered yet" marker
// (n_2.a, what c1.m0_2.P() hands back for Composer.Empty) and the referential equality policy (g_2.e).
package c1

import androidx.compose.runtime.SnapshotMutationPolicy

class g_2 private constructor(private val name: String) : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?): Boolean = a === b

    override fun toString(): String = name

    companion object {
        // referentialEqualityPolicy()
        @JvmField
        val e: g_2 = g_2("ReferentialEqualityPolicy")

        // Composer.Empty as the decompiled code compares it
        @JvmField
        val EMPTY: g_2 = g_2("Empty")
    }
}
