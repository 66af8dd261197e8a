// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Cancel under its lost name: a = the Press it cancels.
package state;

public final class l_2 implements j_2, androidx.compose.foundation.interaction.PressInteraction {
    public final m_2 a;

    public l_2(m_2 press) {
        this.a = press;
    }
}
