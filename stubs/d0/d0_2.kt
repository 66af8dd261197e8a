// Stand-in for foundation's LazyLayoutMeasurePolicy under its lost name (only a type here).
package d0

interface d0_2
