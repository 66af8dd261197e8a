// Stand-in for Health Connect's RECORDS_CLASS_NAME_MAP under a readable name: a record class's type name.
package app.records

import androidx.health.connect.client.records.Record
import kotlin.reflect.KClass

object RecordTypeNames {
    @JvmStatic
    val names: Map<KClass<out Record>, String> = emptyMap()
}
