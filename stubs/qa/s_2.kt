// Stand-in for an owner type of the first commit's merged library code under its lost name (only a type here).
package qa

interface s_2
