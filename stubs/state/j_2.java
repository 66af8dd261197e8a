// Stand-in for androidx.compose.foundation.interaction.Interaction under its lost name: a real Interaction.
package state;

public interface j_2 extends androidx.compose.foundation.interaction.Interaction {
}
