// Stand-in for Glance's proto HorizontalAlignment under its lost name.
package g5

enum class c_2 { START, CENTER_HORIZONTALLY, END }
