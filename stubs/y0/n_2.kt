// Stand-in for a small holder of the first commit's merged library code under its lost name: keeps its owner.
package y0

class n_2(@JvmField val a: qa.s_2)
