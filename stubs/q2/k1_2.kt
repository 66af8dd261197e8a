// Stand-in for Compose ui's PausedPrecomposition (SubcomposeLayoutState.createPausedPrecomposition, Compose 1.8)
// under its lost name: g = isComplete, a = resume(shouldPause), apply (gives the precomposed slot's handle), cancel.
// Only implemented by a merged class of the decompiled code.
package q2

interface k1_2 {
    fun g(): Boolean
    fun a(shouldPause: ba.i): Boolean
    fun apply(): l1_2
    fun cancel()
}
