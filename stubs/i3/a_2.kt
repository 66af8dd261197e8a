// Stand-in for ui-text's CommitTextCommand under its lost name: a = the text, b = the new cursor position.
package i3

class a_2(@JvmField val a: String, @JvmField val b: Int)
