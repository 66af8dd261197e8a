// Stand-in for the app's coin wallet (app.economy.Wallet's fields by position) under its lost name: b = coins.
package qg

class k_2(@JvmField val a: String, @JvmField val b: Long)
