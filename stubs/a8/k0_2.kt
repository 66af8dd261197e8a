// Stand-in for a small holder class of the media stack under its lost name: keeps the source it is built from.
package a8

class k0_2(@JvmField val a: app.holder.s1_2)
