// Stand-in for maps-compose's MapClickListeners under its lost name: the map's click callbacks (none set here).
package xf

class y_2
