/*
 * Writes the one argument into state, with caseIndex picking the conversion. Case 0 hands an
 * offset to the function already held in state, cases 1 to 3 store a q2.w_2, and the rest store a
 * string, some after keeping only allowed characters.
 */
package app.handler

import app.ui2.AdminComposables
import app.ui2.mealTypes
import app.ui2.permissionLabels

class StateSetter(val state: c1.h1_2<Any?>, val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // Case 0 leaves state unchanged and only calls the function stored in it; a
                // non-function value there throws ClassCastException.
                val offset = p1 as y1.b_2
                (state.value as (Any?) -> Any?).invoke(offset)
            }
            1, 2, 3 -> {
                state.value = p1 as q2.w_2
            }
            4 -> {
                val value = p1 as String
                // Only read, which initialises the holder class
                AdminComposables.permissions
                state.value = value
            }
            5, 6, 8, 17, 18, 19, 20, 21, 22, 24 ->
                state.value = p1 as String

            7 -> {
                val input = p1 as String
                // Keeps digits and '-', so "12a-3" becomes "12-3" before gj.i.b1 with 9.
                val filtered = buildString {
                    input.forEach { ch -> if (ch.isDigit() || ch == '-') append(ch) }
                }
                state.value = gj.i.b1(9, filtered)
            }
            9, 10, 11, 12, 13 -> {
                val value = p1 as String
                // Only read, which initialises the holder class
                permissionLabels
                state.value = value
            }
            14 -> {
                val input = p1 as String
                // Keeps digits only, so "1.5e" becomes "15".
                val filtered = buildString {
                    input.forEach { ch -> if (ch.isDigit()) append(ch) }
                }
                val value = filtered
                permissionLabels
                state.value = value
            }
            15 -> {
                val input = p1 as String
                // Cases 15 and 23 share this filter, so "a b_1!" becomes "ab_1".
                val filtered = buildString {
                    input.forEach { ch -> if (ch.isLetterOrDigit() || ch == '_') append(ch) }
                }
                val limited = gj.i.b1(20, filtered)
                permissionLabels
                state.value = limited
            }
            16 -> {
                val input = p1 as String
                // Dots are kept as typed, so "3,5.0" becomes "35.0".
                val filtered = buildString {
                    input.forEach { ch -> if (ch.isDigit() || ch == '.') append(ch) }
                }
                state.value = filtered
            }
            23 -> {
                val input = p1 as String
                val filtered = buildString {
                    input.forEach { ch -> if (ch.isLetterOrDigit() || ch == '_') append(ch) }
                }
                state.value = gj.i.b1(20, filtered)
            }
            else -> {
                // Reached only for a caseIndex outside 0 to 24, since every index in that range
                // has its own branch.
                val value = p1 as String
                // Only read, which initialises the holder class
                mealTypes
                state.value = value
            }
        }
    }
}
