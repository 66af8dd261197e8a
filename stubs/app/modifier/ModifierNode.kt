// Stand-in for Compose ui's Modifier.Node under an invented readable name: IS-A the real one.
package app.modifier

abstract class ModifierNode : androidx.compose.ui.Modifier.Node()
