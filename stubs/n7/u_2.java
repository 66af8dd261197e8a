// Stand-in for media3's skip-silence-changed event under its lost name: tells a real Player.Listener the new value.
package n7;

import androidx.media3.common.Player;

public final class u_2 implements events.Event {
    public final boolean enabled;

    public u_2(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void invoke(Object listener) {
        ((Player.Listener) listener).onSkipSilenceEnabledChanged(enabled);
    }
}
