// Stand-in for material3's button elevation animatable under a readable name (only a type here; its animation runs
// in the real material3).
package app.material

open class ElevationAnimator
