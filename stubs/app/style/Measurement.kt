// Stand-in for a text measurement value under a readable lost name (plain): a size in sp.
package app.style

class Measurement(@JvmField val value: Float)
