/*
 * Supplies wall-clock epoch milliseconds wherever a () -> Long clock is expected.
 */
package app.media2

object CurrentTimeFunction : Function0<Long> {
    override fun invoke(): Long = System.currentTimeMillis()
}
