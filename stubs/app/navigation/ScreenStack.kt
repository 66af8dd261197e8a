// Stand-ins for a library's stack of screen states and one entry, under readable names (plain: ActionLambda kind 22
// finds the entry holding a key).
package app.navigation

import app.mapview.MapMarker

class ScreenStack(@JvmField val entries: List<Any?>)

class ScreenState(@JvmField val marker: MapMarker?)
