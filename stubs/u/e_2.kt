// Stand-in for maps-compose's restart lambda of a map listener node under its lost name (plain: nothing restarts).
package u

class e_2(@JvmField val property: Any?, @JvmField val changed: Int, @JvmField val kind: Int, @JvmField val node: Any?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
