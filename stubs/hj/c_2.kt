// Stand-in for kotlin.time.DurationUnit under its lost name (Kotlin callers only).
package hj

typealias c_2 = kotlin.time.DurationUnit
