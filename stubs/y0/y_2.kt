// Stand-in for material3's CalendarMonth under its lost name: a year, b month (1-12), c its number of days,
// d the days from the start of the week to its first day, e its first day's UTC midnight in ms.
package y0

class y_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int, @JvmField val e: Long)
