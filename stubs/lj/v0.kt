// Stand-in for kotlinx.coroutines.flow.SharingStarted under its lost name (Kotlin callers only).
package lj

typealias v0 = kotlinx.coroutines.flow.SharingStarted
