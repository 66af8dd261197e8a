package app.maps

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MarkerState

/** A map marker's position, kept across recompositions; moving it moves the marker drawn from [state]. */
class MarkerHolder(position: LatLng) {
    val state = MarkerState(position)

    fun setPosition(position: LatLng) {
        state.position = position
    }
}
