package app.state

import app.geometry.OffsetValue

/** Stand-in for Compose foundation's tap detector's onTap callback: A tap callback: invoked with the position where the press ended. */
class CallbackHolder(private val block: (OffsetValue) -> Unit) {
    operator fun invoke(position: OffsetValue) = block(position)
}
