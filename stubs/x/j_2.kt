// Stand-in for foundation's Interaction under its lost name (plain).
package x

interface j_2
