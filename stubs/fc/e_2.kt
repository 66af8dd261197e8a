// Stand-in for datatransport's CreationContextFactory under its lost name: the application context and the clock
// holder it is made from.
package fc

class e_2(@JvmField val a: android.content.Context, @JvmField val b: qa.m_2)
