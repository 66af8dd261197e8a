// Stand-in for an animation spec type of foundation's scrolling under its lost name (plain: a type only).
package v

class j_2
