// Stand-in for foundation's ScrollingLayoutNode (behind verticalScroll/horizontalScroll) under its lost name:
// C = the scroll state, D = whether it scrolls vertically.
package t

class p1_2(@JvmField val C: s1_2, @JvmField val D: Boolean)
