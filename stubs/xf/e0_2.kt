// Stand-in for maps-compose's POI-click listener adapter under its lost name: reads its callback through the
// property reference (plain).
package xf

class e0_2(@JvmField val property: g0_2)
