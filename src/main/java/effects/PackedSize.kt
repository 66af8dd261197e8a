package effects

// EffectEnv.size packs a canvas Size: the width's float bits high, the height's low (as Compose's Size does).

/** The width of a packed size. */
internal val Long.width: Float get() = Float.fromBits((this ushr 32).toInt())

/** The height of a packed size. */
internal val Long.height: Float get() = Float.fromBits((this and 0xFFFFFFFFL).toInt())
