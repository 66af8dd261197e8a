// Stand-in for foundation's GridItemSpan (an inline value class over the span) under its lost name: a = the span.
package c0

class b_2(@JvmField val a: Long)
