// Stand-in for Glance's EmittableSizeBox under its lost name (plain).
package e5

class a0_2 : c5.g_2()
