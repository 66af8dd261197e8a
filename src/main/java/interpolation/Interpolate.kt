package interpolation

/** [t] scaled by [span] from [start], as a fraction of [scale]: (t * span + start) * scale. */
fun interpolate(t: Float, span: Float, start: Float, scale: Float): Float = (t * span + start) * scale
