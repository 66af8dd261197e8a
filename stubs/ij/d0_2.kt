// Stand-in for kotlinx.coroutines.CoroutineStart under its lost name (Kotlin callers only).
package ij

typealias d0_2 = kotlinx.coroutines.CoroutineStart
