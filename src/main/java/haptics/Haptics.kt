package haptics

/** A source of haptic feedback. */
interface Haptics
