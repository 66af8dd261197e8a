// Stand-in for foundation's indication node under its lost name (a plain one; only the first commit's own library
// lambdas touch it): C = its interaction source, whose a is the interactions flow.
package t

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class g0_2 {
    @JvmField
    val C: Source = Source()

    class Source {
        @JvmField
        val a: Flow<Any?> = emptyFlow()
    }
}
