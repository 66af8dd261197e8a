// Stand-in for a request holder of the first commit's merged library code under its lost name: b = the request's
// url, c = its source.
package qa

open class u_2(@JvmField val b: Any?, @JvmField val c: Any?)
