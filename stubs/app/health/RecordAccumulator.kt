// Stand-in for Health Connect's aggregation accumulator under a readable name: keeps the records added.
package app.health

import androidx.health.connect.client.records.Record

open class RecordAccumulator {
    @JvmField val records = ArrayList<Record>()

    open fun add(record: Record) {
        records.add(record)
    }
}
