// Stand-in for kotlinx.coroutines.CancellableContinuation under its lost name (Kotlin callers only).
package ij

typealias n_2<T> = kotlinx.coroutines.CancellableContinuation<T>
