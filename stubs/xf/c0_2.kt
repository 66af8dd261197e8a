// Stand-in for maps-compose's my-location-button listener adapter under its lost name: reads its callback through the
// property reference (plain).
package xf

class c0_2(@JvmField val property: g0_2)
