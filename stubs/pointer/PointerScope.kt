// Stand-in for Compose ui's PointerInputScope under an invented readable name (only a type here).
package pointer

interface PointerScope
