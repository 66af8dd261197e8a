package app.ui2

import app.geo.GeoCellDensity
import com.solleza.strengthbuilder.model.RoutePoint

/** A point of the route heat layer: a cell center weighted by its walk count. */
internal typealias HeatPoint = GeoCellDensity

/** A visited point of an outdoor route. */
internal typealias GeoPoint = RoutePoint

/** A captured territory tile, by its key. */
internal typealias GridCell = String
