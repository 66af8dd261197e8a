// Stand-in for Glance's EmittableSpacer under its lost name (plain).
package k5

class j_2 : c5.g_2()
