// Stand-in for Glance's EmittableLinearProgressIndicator under its lost name (plain).
package e5

class z_2 : c5.g_2()
