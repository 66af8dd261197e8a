package app.anim

import androidx.compose.ui.input.pointer.PointerInputChange

/** Stand-in for Compose ui's PointerInputChange, handing on to it: One pointer change (the real PointerInputChange); position packs x (high 32 bits) and y as float bits. */
class PointerChange(val real: PointerInputChange) {
    val position: Long
        get() = (real.position.x.toRawBits().toLong() shl 32) or (real.position.y.toRawBits().toLong() and 0xffffffffL)

    fun consume() = real.consume()
}
