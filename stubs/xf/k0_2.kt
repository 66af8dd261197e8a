// Stand-in for maps-compose's indoor-state listener adapter under its lost name: reads its callback through the
// property reference (plain).
package xf

class k0_2(@JvmField val property: g0_2)
