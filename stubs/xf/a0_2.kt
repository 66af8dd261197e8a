// Stand-in for maps-compose's map-long-click listener adapter under its lost name: reads its callback through the
// property reference (plain).
package xf

class a0_2(@JvmField val property: g0_2)
