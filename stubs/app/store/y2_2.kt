// Stand-in for a material3 colours holder under its lost name (a plain one): a() and b() = its two colours, packed.
package app.store

open class y2_2(@JvmField val first: Long = 0L, @JvmField val second: Long = 0L) {
    fun a(): Long = first
    fun b(): Long = second
}
