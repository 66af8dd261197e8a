// Stand-in for a foundation flow-layout measure policy under its lost name (a plain one; the first commit's own
// lambdas only read it): q = its main-axis orientation.
package c0

class o_2(@JvmField val q: v.k1_2)
