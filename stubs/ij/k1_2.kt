// Stand-in for kotlinx.coroutines' CancellableContinuationImpl-like handler under its lost name (a plain one): k =
// resume with the throwable (nothing waits here).
package ij

class k1_2 {
    fun k(cause: Throwable) {}
}
