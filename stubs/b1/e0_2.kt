// Stand-in for material3's MotionSchemeKeyTokens under its lost name: the keys of the motion scheme's springs.
package b1

enum class e0_2 { DefaultSpatial, FastSpatial, SlowSpatial, DefaultEffects, FastEffects, SlowEffects }
