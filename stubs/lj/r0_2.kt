// Stand-in for kotlinx.coroutines.flow.SharingCommand under its lost name (Kotlin callers only).
package lj

typealias r0_2 = kotlinx.coroutines.flow.SharingCommand
