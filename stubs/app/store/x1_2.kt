// Stand-in for a material3 value under its lost name (only passed along to app.store.t1_2).
package app.store

open class x1_2
