// Stand-in for foundation's default sticky-header policy under its lost name: a = the policy.
package d0

object i1_2 {
    @JvmField val a: g0_2 = object : g0_2 {}
}
