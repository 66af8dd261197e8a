// Stand-in for foundation's KeyCommand under its lost name (plain): the command's ordinal.
package app.handler

class l0_2(@JvmField val ordinal: Int)
