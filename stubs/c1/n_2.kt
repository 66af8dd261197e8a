// Stand-in for Compose runtime's Composer.Companion under its lost name: a = Composer.Empty, the "nothing
// remembered yet" marker as c1.m0_2.P() hands it back.
package c1

object n_2 {
    @JvmField
    val a: g_2 = g_2.EMPTY
}
