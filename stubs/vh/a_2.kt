// Stand-in for an app screen's UI state (26 fields, o = the pending message) under its lost name.
package vh

import vh.MaskedState

class a_2 private constructor(values: Array<Any?>) : MaskedState(values) {
    constructor() : this(arrayOfNulls(26))

    /** The pending message. */
    val o: String? get() = at(14) as String?

    companion object {
        /** copy$default: the new field values in order, then the default mask(s). */
        @JvmStatic
        fun a(old: a_2, vararg args: Any?): a_2 = a_2(copied(old, 26, args))
    }
}
