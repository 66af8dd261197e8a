// Stand-in for Compose ui-graphics' Stroke under a readable look-alike name: the same as b2.h_2.
package b2

class Stroke(width: Float, miter: Float, cap: Int, join: Int, mask: Int) : h_2(width, miter, cap, join, mask)
