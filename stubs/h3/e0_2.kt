// Stand-in for Compose ui-text's TypefaceResult under its lost name: a() = cacheable.
package h3

abstract class e0_2 {
    abstract fun a(): Boolean
}
