// Stand-in for foundation's LazyLayout helpers under their lost names (plain; only the first commit's library code
// calls them): m = lazyLayoutBeyondBoundsModifier, n = lazyLayoutSemantics, a = LazyLayout, d = an item's content.
package d0

object m_2 {
    @JvmStatic
    fun m(state: Any?, info: Any?, orientation: Any?): s1.q_2 = s1.n_2.a

    @JvmStatic
    fun n(modifier: s1.q_2, itemProvider: Any?, state: u0_2, orientation: Any?, userScrollEnabled: Boolean): s1.q_2 = modifier

    @JvmStatic
    fun a(itemProvider: Any?, modifier: s1.q_2, prefetchState: Any?, measurePolicy: d0_2, composer: c1.m0_2, changed: Int) {
    }

    @JvmStatic
    fun d(itemProvider: Any?, saveableStateHolder: Any?, index: Int, key: Any?, composer: c1.m0_2, changed: Int) {
    }
}
