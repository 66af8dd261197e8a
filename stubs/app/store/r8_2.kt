// Stand-in for material3's tab row placement block under its lost name (plain): places the measured tabs side by
// side at the shared tab width.
package app.store

class r8_2(
    @JvmField val tabs: List<Any?>, @JvmField val scope: Any?, @JvmField val indicator: Any?, @JvmField val tabWidth: Any?,
    @JvmField val constraints: Any?, @JvmField val height: Int, @JvmField val divider: Any?, @JvmField val positions: List<Any?>,
    @JvmField val width: Int,
) : (Any?) -> Unit {
    override fun invoke(placementScope: Any?) {}
}
