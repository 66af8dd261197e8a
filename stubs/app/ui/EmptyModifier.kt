// Stand-in for Compose ui's Modifier companion (the empty modifier) under a readable look-alike name: INSTANCE = s1.n_2.a.
package app.ui

class EmptyModifier private constructor() {
    companion object {
        @JvmField
        val INSTANCE: s1.q_2 = s1.n_2.a
    }
}
