// Stand-in for Health Connect's AggregateMetric under its lost name: b = data type, c = aggregation type (a_3 its
// name), d = field (plain).
package q5

class i(@JvmField val b: String, @JvmField val c: Type, @JvmField val d: String?) {
    class Type(@JvmField val a_3: String)
}
