// Stand-in for foundation's LazyLayoutMeasurePolicy under its lost name: a(scope, constraints) = measure (plain).
package d0

interface d0_2 {
    fun a(scope: e0_2, constraints: Long): Any? = null
}
