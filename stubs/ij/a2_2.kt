// Stand-in for kotlinx.coroutines.Job (as launch returns it) under its lost name (Kotlin callers only).
package ij

typealias a2_2 = kotlinx.coroutines.Job
