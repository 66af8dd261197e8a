// Stand-in for a suspend predicate lambda under its lost name (invoked with value and continuation): "more than
// zero" on a Float (a duration scale).
package r

class e0_2(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: oi.c_2?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? = (value as Number).toFloat() > 0f
}
