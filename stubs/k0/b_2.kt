// Stand-in for foundation's TextContextMenuComponent under its lost name: an entry of the text context menu.
package k0

abstract class b_2
