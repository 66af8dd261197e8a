// Stand-in for a chart's data under its lost name (plain): d = the values it draws.
package yg

class b_2(@JvmField val d: Any?)
