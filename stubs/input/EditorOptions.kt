// Stand-in for Compose ui's ImeOptions under an invented readable name (only a type here).
package input

open class EditorOptions
