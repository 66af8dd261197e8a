// Stand-in for a kotlin-stdlib iterator class under a lost name: walks the collection it is given (kind is not used).
package fj

class b_2(items: Iterable<*>, kind: Int) : Iterator<Any?> by items.iterator()
