// Stand-in for Health Connect's RequestProto.AggregateMetricSpec under its lost name, over the real message
// builder: s() a builder (c(), b, a() as in y1_2), r its data type, p its aggregation type, q its field.
package androidx.health.platform.client.proto

class a2_2 {
    @JvmField val real: RequestProto.AggregateMetricSpec.Builder = RequestProto.AggregateMetricSpec.newBuilder()

    class Builder {
        @JvmField val b = a2_2()
        fun c() {}
        fun a(): a2_2 = b
    }

    companion object {
        @JvmStatic fun s() = Builder()
        @JvmStatic fun r(m: a2_2, dataType: String) { m.real.setDataTypeName(dataType) }
        @JvmStatic fun p(m: a2_2, aggregation: String) { m.real.setAggregationType(aggregation) }
        @JvmStatic fun q(m: a2_2, field: String) { m.real.setFieldName(field) }
    }
}
