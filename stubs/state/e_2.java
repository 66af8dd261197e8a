// Stand-in for androidx.compose.foundation.interaction.HoverInteraction.Exit under its lost name: a = the Enter it ends.
package state;

public final class e_2 implements j_2, androidx.compose.foundation.interaction.HoverInteraction {
    public final d_2 a;

    public e_2(d_2 enter) {
        this.a = enter;
    }
}
