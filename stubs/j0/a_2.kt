// Stand-in for a foundation holder under its lost name (a plain one): b.a(block) = register a callback; as the
// text context menu builder scope, a = its item list (a(item) adds one).
package j0

class a_2 {
    @JvmField
    val b: Registry = Registry()

    class Registry {
        fun a(block: Function1<Any?, Any?>) {}
    }

    class Items {
        @JvmField val items = ArrayList<Any?>()
        fun a(item: Any?) {
            items.add(item)
        }
    }

    @JvmField val a = Items()
}
