// Stand-in for material3's SheetState under its lost name: a = skip the partially expanded state, b = skip hidden;
// c is its anchored-drag state, whose g holds the current SheetValue (c7_2) and d vets each change.
package app.store

import androidx.compose.runtime.structuralEqualityPolicy

class b7_2(
    @JvmField val a: Boolean,
    initialValue: c7_2 = c7_2.Hidden,
    confirmValueChange: (c7_2) -> Boolean = { true },
    @JvmField val b: Boolean = false,
) {
    @JvmField val c = Anchored(initialValue, confirmValueChange)

    // The form DispatchLambda kind 24 builds (positional and velocity thresholds, initial value, confirmValueChange).
    constructor(positionalThreshold: () -> Any?, velocityThreshold: () -> Any?, initialValue: c7_2,
                confirmValueChange: (Any?) -> Any?) : this(false, initialValue, { confirmValueChange(it) as Boolean })

    class Anchored(initialValue: c7_2, @JvmField val d: (c7_2) -> Boolean) {
        @JvmField val g = c1.r1_2(initialValue, structuralEqualityPolicy<Any?>())
    }
}
