// Stand-in for a library result of a view entry under a readable name (plain: kind 11).
package app.effects

class ActionHolder(@JvmField val target: Any?, @JvmField val kind: Int)
