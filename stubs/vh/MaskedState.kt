// Part of the o0 stand-ins: the body shared by the app's UI-state classes under lost names (vh.a_2, lh.a_2,
// app.user.r1_2 ...). Fields are kept by position (a, b, c ... z, A, B ...); copied() is their copy$default: the
// new values in field order, then the default masks, a set bit keeping the old value of that field.
package vh

abstract class MaskedState(@JvmField val values: Array<Any?>) {
    protected fun at(index: Int): Any? = values[index]

    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == javaClass && (other as MaskedState).values.contentEquals(values)

    override fun hashCode(): Int = values.contentHashCode()

    override fun toString(): String = javaClass.simpleName + values.contentToString()

    companion object {
        /** The fields of a copy of old with size fields; args = new values, then ceil(size / 32) masks. */
        @JvmStatic
        fun copied(old: MaskedState, size: Int, args: Array<out Any?>): Array<Any?> {
            val maskCount = (size + 31) / 32
            val given = args.size - maskCount
            val values = arrayOfNulls<Any?>(size)
            for (i in 0 until size) {
                val mask = args[given + i / 32] as Int
                values[i] = when {
                    (mask ushr (i % 32)) and 1 != 0 -> old.values[i]
                    i < given -> args[i]
                    else -> null
                }
            }
            return values
        }
    }
}
