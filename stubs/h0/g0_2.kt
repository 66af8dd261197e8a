// Stand-in for foundation's text-field HandleState under its lost name: which handle a text field shows.
package h0

enum class g0_2 { None, Selection, Cursor }
