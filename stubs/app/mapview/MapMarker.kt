// Stand-in for a library key that ActionLambda kind 22 looks up a screen by, under a readable name (plain).
package app.mapview

class MapMarker
