// Stand-in for a Compose ui-unit type under its lost name (only named as an unused parameter type): a Density.
package p3

interface e_2 : c_2
