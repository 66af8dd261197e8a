// Stand-in for Compose ui-text's FontSynthesis (boxed) under its lost name: a = its flags.
package h3

data class p_2(@JvmField val a: Int)
