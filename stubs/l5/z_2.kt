// Stand-in for Glance's TimeoutCancellationException under its lost name: b = the hash code of the timed-out block.
package l5

class z_2(message: String, @JvmField val b: Int) : java.util.concurrent.CancellationException(message)
