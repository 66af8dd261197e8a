// Stand-in for Compose foundation's selection drag configuration under an invented readable name (only a type here).
package gestures

open class DragConfig
