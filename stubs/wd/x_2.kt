// Stand-in for the Maps SDK's StyleSpan under its lost name: the real class (Kotlin callers only).
package wd

typealias x_2 = com.google.android.gms.maps.model.StyleSpan
