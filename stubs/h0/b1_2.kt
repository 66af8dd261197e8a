// Stand-in for a merged one-argument lambda under its lost name: kind 12 = the navigation options of opening a
// user's profile (launchSingleTop on the j9.j0_2 builder).
package h0

class b1_2(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        12 -> {
            (p1 as j9.j0_2).b = true
            Unit
        }

        else -> throw UnsupportedOperationException("h0.b1_2 kind $kind")
    }
}
