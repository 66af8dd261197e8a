// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Press under its lost name: a = the packed press position.
package state;

public final class m_2 implements j_2, androidx.compose.foundation.interaction.PressInteraction {
    public final long a;

    public m_2(long pressPosition) {
        this.a = pressPosition;
    }
}
