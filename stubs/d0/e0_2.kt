// Stand-in for foundation's LazyLayoutMeasureScopeImpl under its lost name (plain): the item content factory and
// the subcompose measure scope.
package d0

class e0_2(@JvmField val factory: x_2, @JvmField val scope: q2.o1_2)
