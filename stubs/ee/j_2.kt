// Stand-in for datatransport's context module under its lost name: a = the application context.
package ee

class j_2(@JvmField val a: android.content.Context)
