// Stand-in for Compose ui's TextFieldValue under an invented readable name: the selection as a packed TextRange.
package input

open class TextValue(@JvmField val text: String = "", @JvmField val selection: Long = 0L)
