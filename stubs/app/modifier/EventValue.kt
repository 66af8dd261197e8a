// Stand-in for a library event value under a readable name (plain).
package app.modifier

class EventValue
