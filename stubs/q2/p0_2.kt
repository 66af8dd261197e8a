// Stand-in for Compose ui's MeasurePolicy under its lost name: IS-A the real MeasurePolicy; real policies come in
// through of, and unwrap gives the real one back.
package q2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * of keeps a p0_2 as it is and wraps any other policy, forwarding its five measure calls; unwrap
 * strips only that wrapper, and wrappers of one policy compare equal.
 */
interface p0_2 : MeasurePolicy {
    companion object {
        @JvmStatic
        fun of(policy: MeasurePolicy): p0_2 = policy as? p0_2 ?: MeasurePolicyWrapper(policy)

        @JvmStatic
        fun unwrap(policy: MeasurePolicy): MeasurePolicy = if (policy is MeasurePolicyWrapper) policy.real else policy
    }
}

open class MeasurePolicyWrapper(@JvmField val real: MeasurePolicy) : p0_2 {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        with(real) { measure(measurables, constraints) }
    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        with(real) { minIntrinsicWidth(measurables, height) }
    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        with(real) { minIntrinsicHeight(measurables, width) }
    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        with(real) { maxIntrinsicWidth(measurables, height) }
    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        with(real) { maxIntrinsicHeight(measurables, width) }
    override fun equals(other: Any?): Boolean = other is MeasurePolicyWrapper && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
