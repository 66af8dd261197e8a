// Stand-in for Compose ui's TextInputService under an invented readable name (only a type here).
package input

open class InputService
