// Stand-in for maps-compose's update block of the my-location-click listener node under its lost name (plain: the plain map
// model has no listener to set).
package xf

object h0_2 {
    @JvmField
    val a: xi.e_2 = object : xi.e_2 {
        override fun invoke(node: Any?, value: Any?): Any? = Unit
    }
}
