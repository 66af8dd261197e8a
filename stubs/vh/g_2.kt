// Stand-in for an app screen's UI state (3 fields, c = the pending message) under its lost name.
package vh

import vh.MaskedState

class g_2 private constructor(values: Array<Any?>) : MaskedState(values) {
    constructor() : this(arrayOfNulls(3))

    val b: List<*> get() = at(1) as List<*>? ?: emptyList<Any?>()

    /** The pending message. */
    val c: String? get() = at(2) as String?

    companion object {
        /** copy$default: the new field values in order, then the default mask(s). */
        @JvmStatic
        fun a(old: g_2, vararg args: Any?): g_2 = g_2(copied(old, 3, args))
    }
}
