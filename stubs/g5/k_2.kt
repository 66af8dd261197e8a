// Stand-in for Glance's proto VerticalAlignment under its lost name.
package g5

enum class k_2 { TOP, CENTER_VERTICALLY, BOTTOM }
