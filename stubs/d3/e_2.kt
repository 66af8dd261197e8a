// Stand-in for Compose ui-text's AnnotatedString.Range under its lost name: a item, b start, c end.
package d3

data class e_2<T>(@JvmField val a: T, @JvmField val b: Int, @JvmField val c: Int)
