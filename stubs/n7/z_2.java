// Stand-in for media3's ExoPlayerImpl under its lost name, as the first commit's audio-focus and skip-silence
// runnables drive it: O = getPlayWhenReady, Y = updatePlayWhenReady(player command, play when ready, reason),
// h0 = skipSilenceEnabled, z = its listener set (e = sendEvent).
package n7;

import java.util.concurrent.CopyOnWriteArrayList;

public class z_2 {
    public boolean h0;
    public final Listeners z = new Listeners();
    private boolean playWhenReady;

    public boolean O() {
        return playWhenReady;
    }

    // Command -1 (do not play) stops playback whatever playWhenReady says.
    public void Y(int playerCommand, boolean playWhenReady, int reason) {
        this.playWhenReady = playWhenReady && playerCommand != -1;
    }

    public static final class Listeners {
        public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

        // Hands the event to every listener; the flag names the event kind.
        public void e(int eventFlag, events.Event event) {
            for (Object listener : listeners) event.invoke(listener);
        }
    }
}
