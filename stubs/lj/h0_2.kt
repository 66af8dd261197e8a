// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under its lost name, as the decompiled StateFlow implementation
// (app.coroutines.ValueState) implements it: a flow holding value, taking new values through emit.
package lj

interface h0_2<T> : i<T>, j_2<T> {
    val value: T
}
