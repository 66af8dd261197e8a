// Stand-in for Health Connect's TimeProto.TimeSpec under its lost name, over the real message builder: s() a
// builder (c(), b, a() as in y1_2), p the start and q the end (epoch ms), r the local start date-time.
package androidx.health.platform.client.proto

class m2_2 {
    @JvmField val real: TimeProto.TimeSpec.Builder = TimeProto.TimeSpec.newBuilder()

    class Builder {
        @JvmField val b = m2_2()
        fun c() {}
        fun a(): m2_2 = b
    }

    companion object {
        @JvmStatic fun s() = Builder()
        @JvmStatic fun p(m: m2_2, ms: Long) { m.real.setStartTimeEpochMs(ms) }
        @JvmStatic fun q(m: m2_2, ms: Long) { m.real.setEndTimeEpochMs(ms) }
        @JvmStatic fun r(m: m2_2, dateTime: String) { m.real.setStartLocalDateTime(dateTime) }
    }
}
