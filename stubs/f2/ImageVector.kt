// Stand-in for Compose ui's ImageVector under a readable look-alike name (Kotlin callers only): the same as f2.f_2.
package f2

typealias ImageVector = f_2
