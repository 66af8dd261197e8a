// Stand-in for Compose ui's LayoutDirection under an invented readable name: the real enum itself.
package units

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
