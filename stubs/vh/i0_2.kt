// Stand-in for an app screen's UI state (13 fields, m = the pending message) under its lost name.
package vh

import vh.MaskedState

class i0_2 private constructor(values: Array<Any?>) : MaskedState(values) {
    constructor() : this(arrayOfNulls(13))

    /** The pending message. */
    val m: String? get() = at(12) as String?

    companion object {
        /** copy$default: the new field values in order, then the default mask(s). */
        @JvmStatic
        fun a(old: i0_2, vararg args: Any?): i0_2 = i0_2(copied(old, 13, args))
    }
}
