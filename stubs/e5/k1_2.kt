// Stand-in for Glance's RemoteViewsRoot under its lost name (plain).
package e5

class k1_2 : c5.g_2()
