// Stand-in for Compose foundation's TextFieldSelectionManager under an invented readable name (only a type here).
package textfield

open class SelectionManager
