// Stand-in for Compose runtime's IntRef under its lost name (derived-state bookkeeping): a = the value.
package m1

class i(@JvmField var a: Int = 0)
