// Stand-in for Compose ui's DelegatingNode under its lost name: D = the first delegate.
package s2

abstract class k_2 : s1.p_2() {
    @JvmField var D: s1.p_2? = null
}
