// Stand-in for a library change event under a readable name (plain).
package app.events

class ChangeEvent
