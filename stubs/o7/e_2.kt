// Stand-in for Compose ui's autofill manager under its lost name (plain).
package o7

class e_2
