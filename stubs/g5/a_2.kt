// Stand-in for Glance's proto ContentScale under its lost name.
package g5

enum class a_2 { CROP, FIT, FILL_BOUNDS }
