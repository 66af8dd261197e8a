// Stand-in for Coil's Size under an invented readable name (only a type here).
package sizing

open class Size
