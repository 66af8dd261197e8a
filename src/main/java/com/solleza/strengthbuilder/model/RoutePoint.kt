package com.solleza.strengthbuilder.model

/**
 * Both coordinates default to zero, so a stored route point can be read back with no arguments.
 */
data class RoutePoint(val lat: Double = 0.0, val lng: Double = 0.0)
