package effects

import app.renmetec.GlowEffects

/** The star positions of the animated backgrounds (fractions of width and height): the glow effects' stops. */
val GlowStops: List<Pair<Float, Float>>
    get() = GlowEffects.glowStops
