// Stand-in for a datatransport component type under its lost name (only a type here).
package lc

interface j_2
