// Stand-in for kotlin-stdlib's buildList helpers (createListBuilder / build) under a readable look-alike name:
// createList gives an empty collect.ListBuilder, build its elements as a read-only list.
package lists

import collect.ListBuilder

object ListBuilders {
    @JvmStatic
    fun createList(): ListBuilder = ListBuilder()

    @JvmStatic
    fun build(builder: ListBuilder): List<Any?> = builder.toList()
}
