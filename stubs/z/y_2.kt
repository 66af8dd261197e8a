// Stand-in for foundation-layout's CrossAxisAlignment under its lost name: m = the horizontal alignment it applies.
package z

class y_2(@JvmField val m: s1.c_2)
