// Stand-in for Health Connect's aggregate request under its lost name: a = metrics, b = time range, c = data
// origins (plain).
package f6

import androidx.health.connect.client.records.metadata.DataOrigin

class a_2(@JvmField val a: Set<q5.i>, @JvmField val b: h6.a_2, @JvmField val c: Set<DataOrigin>)
