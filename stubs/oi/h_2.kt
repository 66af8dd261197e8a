// Stand-in for kotlin.coroutines.CoroutineContext under its lost name (Kotlin callers only).
package oi

typealias h_2 = kotlin.coroutines.CoroutineContext
