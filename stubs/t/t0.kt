// Stand-in for foundation's IndicationKt under its lost name: a = LocalIndication.
package t

import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.runtime.ProvidableCompositionLocal

object t0 {
    @JvmField
    val a: ProvidableCompositionLocal<Indication> = LocalIndication
}
