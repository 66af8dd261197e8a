// Stand-in for kotlinx.coroutines.Job under its lost name (Kotlin callers only).
package ij

typealias h1_2 = kotlinx.coroutines.Job
