// Stand-in for kotlin.ranges.IntRange under its lost name (Kotlin callers only).
package dj

typealias g_2 = kotlin.ranges.IntRange
