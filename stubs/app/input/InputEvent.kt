// Stand-in for a library input event under a readable name (plain: only ActionLambda kind 0 passes it on).
package app.input

class InputEvent
