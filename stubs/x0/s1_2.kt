// Stand-in for material3's SelectableDates under its lost name (only passed along).
package x0

interface s1_2
