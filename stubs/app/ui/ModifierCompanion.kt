// Stand-in for Compose ui's Modifier companion (the empty modifier) under a readable look-alike name: s1.n_2.a.
package app.ui

object ModifierCompanion {
    @JvmField val instance: s1.q_2 = s1.n_2.a
}
