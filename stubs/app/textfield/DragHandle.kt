// Stand-in for foundation's text Handle under a readable lost name.
package app.textfield

enum class DragHandle { Cursor, SelectionStart, SelectionEnd }
