// Stand-in for Health Connect's DataProto.DataOrigin under its lost name, over the real message builder: s() a
// builder (c(), b, a() as in y1_2), p its application id.
package androidx.health.platform.client.proto

class q_2 {
    @JvmField val real: DataProto.DataOrigin.Builder = DataProto.DataOrigin.newBuilder()

    class Builder {
        @JvmField val b = q_2()
        fun c() {}
        fun a(): q_2 = b
    }

    companion object {
        @JvmStatic fun s() = Builder()
        @JvmStatic fun p(m: q_2, packageName: String) { m.real.setApplicationId(packageName) }
    }
}
