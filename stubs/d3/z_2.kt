// Stand-in for a two-argument callback type of Compose ui-text under its lost name.
package d3

interface z_2 : Function2<Any?, Any?, Any?>
