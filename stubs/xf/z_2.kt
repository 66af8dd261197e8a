// Stand-in for maps-compose's map-click listener adapter under its lost name: reads its callback through the
// property reference (plain).
package xf

class z_2(@JvmField val property: g0_2)
