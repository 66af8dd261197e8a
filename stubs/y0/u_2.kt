// Stand-in for material3's date picker state data under its lost name: d = today's UTC midnight in ms.
package y0

class u_2(@JvmField val d: Long)
