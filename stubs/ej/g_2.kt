// Stand-in for kotlin.reflect.KProperty0 under its lost name (a bound property reference such as state::value,
// used as a () -> V): the real KProperty0 of kotlin-stdlib (Kotlin callers only).
package ej

typealias g_2<V> = kotlin.reflect.KProperty0<V>
