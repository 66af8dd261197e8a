// Stand-in for foundation's HoverInteraction.Enter under its lost name (plain).
package x

class h_2 : j_2
