// Stand-in for a pointer input source under a readable lost name (only a type here).
package app.gesture

interface InputSource
