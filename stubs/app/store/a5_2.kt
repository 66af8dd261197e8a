// Stand-in for material3's sheet animateTo suspend lambda under its lost name (plain: the sheet stays).
package app.store

class a5_2(@JvmField val a: b7_2, @JvmField val b: Float, completion: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {}
}
