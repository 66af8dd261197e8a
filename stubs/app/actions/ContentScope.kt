// Stand-in for foundation's LazyItemScope under a readable look-alike name: the lost-name b0.d_2.
package app.actions

typealias ContentScope = b0.d_2
