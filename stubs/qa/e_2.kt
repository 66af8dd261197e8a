// Stand-in for a merged lost-name class (kind 6: a node of foundation's undo stack, b = the next node, c = the
// saved TextFieldValue), plain.
package qa

class e_2(@JvmField val kind: Int, @JvmField val b: Any?, @JvmField val c: Any?)
