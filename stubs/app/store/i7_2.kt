// Stand-in for a material3 value under its lost name: an item a selection row offers (compared by equality with
// the one selected).
package app.store

open class i7_2
