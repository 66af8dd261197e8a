// Stand-in for Compose ui-text's EmojiSupportMatch (boxed) under its lost name: a = its value.
package d3

data class j_2(@JvmField val a: Int)
