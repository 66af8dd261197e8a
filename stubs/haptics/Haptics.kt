package haptics

/** Stand-in for Compose ui's HapticFeedback: a source of haptic feedback. */
interface Haptics
