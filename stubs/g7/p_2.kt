// Stand-in for ExoPlayer's Format under its lost name, built from a g7.o_2 builder: m = sampleMimeType,
// e = selectionFlags, d = language, F = accessibilityChannel, p = initializationData.
package g7

class p_2(builder: o_2) {
    @JvmField val m: String? = builder.l
    @JvmField val e: Int = builder.e
    @JvmField val d: String? = builder.d
    @JvmField val F: Int = builder.E
    @JvmField val p: List<ByteArray>? = builder.o
    @JvmField val a: String? = builder.a
}
