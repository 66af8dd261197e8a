// Stand-in for an app screen's UI state (20 fields, t = the pending message) under its lost name.
package nh

import vh.MaskedState

class c_2 private constructor(values: Array<Any?>) : MaskedState(values) {
    constructor() : this(arrayOfNulls(20))

    /** The pending message. */
    val t: String? get() = at(19) as String?

    companion object {
        /** copy$default: the new field values in order, then the default mask(s). */
        @JvmStatic
        fun a(old: c_2, vararg args: Any?): c_2 = c_2(copied(old, 20, args))
    }
}
