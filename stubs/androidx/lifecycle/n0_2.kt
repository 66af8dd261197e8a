// Stand-in for a merged library suspend lambda under its lost name that androidx.lifecycle.o0_2 (case 0) runs in a
// coroutineScope under its mutex, capturing a c1.y2_2; its body is not in the first commit. Plain: returns at once.
package androidx.lifecycle

class n0_2(
    @JvmField val state: c1.y2_2?,
    @Suppress("UNUSED_PARAMETER") completion: oi.c_2?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, continuation: Any?): Any? = ki.q_2.a
}
