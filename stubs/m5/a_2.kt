// Stand-in for Glance's ConfigManager under its lost name (Kotlin callers only): the real one.
package m5

typealias a_2 = androidx.glance.state.ConfigManager
