// Stand-in for Compose runtime-saveable's SaveableStateRegistry entry under its lost name (plain).
package p1

class i
