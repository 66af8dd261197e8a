// Stand-in for lifecycle's Lifecycle under its lost name: the real Lifecycle.
package androidx.lifecycle

typealias q_2 = Lifecycle
