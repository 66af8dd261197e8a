/*
 * Runs one of four writer operations on the owner's writer, selected by _state. Kinds 0 to 2 use
 * the stored delay and return Unit. The one-argument constructor gives kind 3, which waits on the
 * pointer value instead.
 */
package app.anim

import app.geometry.OffsetValue
import app.priority.WriteSource

class ScheduledAction private constructor(
    private val _delay: Long,
    private val _carry: ActionOwner,
    private val _state: Int
) : suspend (Any?) -> Any? {

    constructor(owner: ActionOwner, delay: Long, state: Int) : this(delay, owner, state)

    constructor(owner: ActionOwner) : this(0L, owner, 3)

    override suspend fun invoke(arg: Any?): Any? {
        when (_state) {
            0 -> {
                val writer = _carry.writer
                writer.perform(WriteSource.UserInput, WriteRequest(_delay, null))
            }
            1 -> {
                val writer = _carry.writer
                writer.update(_delay, false)
            }
            2 -> {
                val writer = _carry.writer
                writer.update(_delay, true)
            }
            else -> return ScheduleSupport.awaitUntil(_carry.writer, (arg as OffsetValue).value)
        }
        return Unit
    }

}
