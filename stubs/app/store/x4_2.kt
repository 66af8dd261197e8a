// Stand-in for material3's sheet completion handler under its lost name (plain: kind 1 runs the callback).
package app.store

class x4_2(@JvmField val a: b7_2, @JvmField val b: () -> Any?, @JvmField val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        b()
    }
}
