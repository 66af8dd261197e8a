// Stand-in for a Compose runtime pair holder under its lost name (a value and the channel that awaits it), as the
// first commit's copies of the library's internals keep it.
package c1

class d1_2(@JvmField val a: Any?, @JvmField val b: Any?)
