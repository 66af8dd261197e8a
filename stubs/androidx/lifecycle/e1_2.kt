// Stand-in for lifecycle's ViewModel under its lost name (its Kotlin callers only name the type): the real one.
package androidx.lifecycle

typealias e1_2 = ViewModel
