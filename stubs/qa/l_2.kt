// Stand-in for Compose ui-text's TypefaceRequestCache under its lost name: a = its lock, b = the results by request
// (o.r_2).
package qa

class l_2(@JvmField val a: Any?, @JvmField val b: Any?)
