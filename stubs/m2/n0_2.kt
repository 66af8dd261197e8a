// Stand-in for Compose ui's SuspendingPointerInputModifierNode under its lost name: E = its handler, invoke() =
// run it (nothing to run without a pointer event source).
package m2

class n0_2 {
    @JvmField var E: Any? = null

    operator fun invoke(): Any? = Unit
}
