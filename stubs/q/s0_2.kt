// Stand-in for a Compose animation internal under its lost name (a transition's data, only cast to here).
package q

class s0_2
