// Stand-in for Health Connect's RequestProto.AggregateDataRequest under its lost name, over the real message
// builder: s() a builder (c() before each set, b the message being built, a() it), p its time spec, r its data
// origins, q its metric specs.
package androidx.health.platform.client.proto

class y1_2 {
    @JvmField val real: RequestProto.AggregateDataRequest.Builder = RequestProto.AggregateDataRequest.newBuilder()

    class Builder {
        @JvmField val b = y1_2()
        fun c() {}
        fun a(): y1_2 = b
    }

    companion object {
        @JvmStatic fun s() = Builder()
        @JvmStatic fun p(m: y1_2, time: m2_2) { m.real.setTimeSpec(time.real) }
        @JvmStatic fun r(m: y1_2, origins: List<q_2>) { m.real.addAllDataOrigin(origins.map { it.real.build() }) }
        @JvmStatic fun q(m: y1_2, metrics: List<a2_2>) { m.real.addAllMetricSpec(metrics.map { it.real.build() }) }
    }
}
