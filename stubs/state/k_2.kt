// Stand-in for androidx.compose.foundation.interaction.InteractionSource under its lost name: a real InteractionSource.
package state

interface k_2 : androidx.compose.foundation.interaction.InteractionSource
