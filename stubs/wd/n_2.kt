// Stand-in for the Maps SDK's PatternItem under its lost name: the real class (Kotlin callers only).
package wd

typealias n_2 = com.google.android.gms.maps.model.PatternItem
