// Stand-in for a foundation scroll argument under its lost name (plain: a type only).
package app.anim

class a3_2
