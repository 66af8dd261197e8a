// Stand-ins for Compose runtime's State and MutableState under readable names (plain holders).
package app.runtime

open class ValueHolder(@JvmField var value: Any?)

class MutableValueHolder(value: Any?) : ValueHolder(value)
