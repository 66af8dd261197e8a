// Stand-in for the Maps SDK's MapView under its lost name: the real MapView.
package ud

typealias b_2 = com.google.android.gms.maps.MapView
