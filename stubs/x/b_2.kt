// Stand-in for foundation's DragInteraction.Start under its lost name (plain).
package x

class b_2 : j_2
