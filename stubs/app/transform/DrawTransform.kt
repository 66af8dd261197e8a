// Stand-in for Compose ui-graphics' DrawTransform of a layer under a readable name (plain): context = its draw
// context.
package app.transform

class DrawTransform(@JvmField val context: Any?)
