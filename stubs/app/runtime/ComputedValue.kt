// Stand-in for Compose runtime's State under a readable lost name: the real one.
package app.runtime

typealias ComputedValue<T> = androidx.compose.runtime.State<T>
