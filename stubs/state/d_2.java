// Stand-in for androidx.compose.foundation.interaction.HoverInteraction.Enter under its lost name.
package state;

public final class d_2 implements j_2, androidx.compose.foundation.interaction.HoverInteraction {
}
