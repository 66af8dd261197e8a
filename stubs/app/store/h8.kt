// Stand-in for a material3 component state under its lost name (a plain one): a = the offset and b = the height it
// animates to, in dp.
package app.store

class h8(@JvmField var a: Float, @JvmField var b: Float)
