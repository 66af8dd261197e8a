// Stand-in for Glance's EmittableText under its lost name (plain).
package n5

class a_2 : c5.g_2()
