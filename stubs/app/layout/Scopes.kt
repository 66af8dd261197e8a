// Stand-ins for foundation-layout's LayoutWeightElement and the scopes of lazy items and card columns under readable
// look-alike names: the lost-name z.f1_2, b0.d_2 (lazy item scope) and z.u_2 (column scope).
package app.layout

typealias WeightModifier = z.f1_2

typealias CardScope = z.u_2
