// Stand-in for an app screen's UI state (47 fields, U = the pending message) under its lost name.
package vh

import vh.MaskedState

class i private constructor(values: Array<Any?>) : MaskedState(values) {
    constructor() : this(arrayOfNulls(47))

    /** The pending message. */
    val U: String? get() = at(46) as String?

    companion object {
        /** copy$default: the new field values in order, then the default mask(s). */
        @JvmStatic
        fun a(old: i, vararg args: Any?): i = i(copied(old, 47, args))
    }
}
