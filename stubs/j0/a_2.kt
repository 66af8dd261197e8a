// Stand-in for a foundation holder under its lost name (a plain one): b.a(block) = register a callback.
package j0

class a_2 {
    @JvmField
    val b: Registry = Registry()

    class Registry {
        fun a(block: Function1<Any?, Any?>) {}
    }
}
