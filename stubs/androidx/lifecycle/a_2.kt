// Stand-in for lifecycle's AndroidViewModel under its lost name (Kotlin callers only): the real class.
package androidx.lifecycle

typealias a_2 = AndroidViewModel
