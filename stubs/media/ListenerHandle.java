// Stand-in for media3's Player.Listener under a readable name (onItemChanged = onMediaItemTransition,
// onStateChanged = onPlaybackStateChanged): IS-A the real listener and hands on to it.
package media;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

public interface ListenerHandle extends Player.Listener {
    default void onItemChanged(MediaItem item, int reason) {
        onMediaItemTransition(item, reason);
    }

    default void onStateChanged(int state) {
        onPlaybackStateChanged(state);
    }

    // onChanged = onRenderedFirstFrame, onError = onPlayerError.
    default void onChanged() {
        onRenderedFirstFrame();
    }

    default void onError(androidx.media3.common.PlaybackException error) {
        onPlayerError(error);
    }
}
