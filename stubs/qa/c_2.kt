// Stand-in for Room's InvalidationTracker.Observer under its lost name: the real Observer; b = its tables.
package qa

import androidx.room.InvalidationTracker

abstract class c_2(@JvmField val b: Array<String>) : InvalidationTracker.Observer(b)
