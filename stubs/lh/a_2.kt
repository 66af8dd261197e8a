// Stand-in for the shop screen's UI state (10 fields: a = coins, b / c = owned and unlocked ids, i = the pending message) under its lost name.
package lh

import vh.MaskedState

class a_2 private constructor(values: Array<Any?>) : MaskedState(values) {
    constructor() : this(arrayOfNulls(10))

    /** The pending message. */
    val i: String? get() = at(8) as String?

    companion object {
        /** copy$default: the new field values in order, then the default mask(s). */
        @JvmStatic
        fun a(old: a_2, vararg args: Any?): a_2 = a_2(copied(old, 10, args))
    }
}
