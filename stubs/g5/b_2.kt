// Stand-in for Glance's proto DimensionType under its lost name.
package g5

enum class b_2 { EXACT, WRAP, FILL, EXPAND }
