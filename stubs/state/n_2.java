// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Release under its lost name: a = the Press it ends.
package state;

public final class n_2 implements j_2, androidx.compose.foundation.interaction.PressInteraction {
    public final m_2 a;

    public n_2(m_2 press) {
        this.a = press;
    }
}
