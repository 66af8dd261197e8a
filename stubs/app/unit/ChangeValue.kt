// Stand-in for a library change value under a readable name (plain).
package app.unit

class ChangeValue
