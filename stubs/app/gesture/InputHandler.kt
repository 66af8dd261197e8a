// Stand-in for a pointer input handler under a readable lost name (only a type here).
package app.gesture

interface InputHandler
