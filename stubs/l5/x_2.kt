// Stand-in for a merged suspend predicate lambda under its lost name (invoked with value and continuation):
// kind 1 = "more than zero" (a subscription count).
package l5

class x_2(@Suppress("UNUSED_PARAMETER") arity: Int, private val kind: Int, @Suppress("UNUSED_PARAMETER") completion: oi.c_2?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? = when (kind) {
        1 -> (value as Number).toInt() > 0
        else -> throw UnsupportedOperationException("l5.x_2 kind $kind")
    }
}
