// Stand-in for a material3 modifier node under its lost name (a plain one): C = its interaction source, whose a is
// the interactions flow.
package x0

class a9_2 {
    @JvmField
    val C: t.g0_2.Source = t.g0_2.Source()
}
