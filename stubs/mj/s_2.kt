// Stand-in for kotlinx.coroutines.flow.internal.NopCollector under its lost name: a collector that drops each value.
package mj

object s_2 : lj.j_2<Any?> {
    @JvmField
    val a: s_2 = this

    override suspend fun emit(value: Any?) {}
}
