// Stand-in for Health Connect's aggregation fallback under a readable name: the window and the accumulator.
package app.dispatch3

open class RecordAggregator(@JvmField val timeRange: Any?, @JvmField val accumulator: Any?)
