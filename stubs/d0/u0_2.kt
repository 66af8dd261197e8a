// Stand-in for foundation's LazyLayoutSemanticState under its lost name (only a type here).
package d0

interface u0_2
