// Stand-in for foundation-layout's LayoutWeightElement (Modifier.weight) under a readable look-alike name: the
// lost-name one, z.f1_2(weight, fill).
package layout

typealias WeightElement = z.f1_2
