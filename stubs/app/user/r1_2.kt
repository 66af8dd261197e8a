// Stand-in for an app screen's UI state (3 fields, c = the pending message) under its lost name.
package app.user

import vh.MaskedState

class r1_2 private constructor(values: Array<Any?>) : MaskedState(values) {
    constructor() : this(arrayOfNulls(3))

    /** The message shown once in a snackbar; cleared after it was shown. */
    val c: String? get() = at(2) as String?

    companion object {
        /** copy$default: the new field values in order, then the default mask(s). */
        @JvmStatic
        fun a(old: r1_2, vararg args: Any?): r1_2 = r1_2(copied(old, 3, args))
    }
}
