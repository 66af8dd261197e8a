// Stand-in for a Compose UI holder under its lost name whose b is the block run when it is disposed.
package t2

class m1_2(@JvmField val b: () -> Any?)
