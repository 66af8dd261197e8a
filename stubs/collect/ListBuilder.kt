// Stand-in for kotlin-stdlib's kotlin.collections.builders.ListBuilder (the list buildList fills) under a readable
// look-alike name: a growable list that lists.ListBuilders.build hands out read-only.
package collect

class ListBuilder : ArrayList<Any?>()
