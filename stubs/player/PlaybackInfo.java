// Stand-in for media3's (package-private) PlaybackInfo under a readable name: the timeline it holds.
package player;

import androidx.media3.common.Timeline;

public final class PlaybackInfo {
    public final Timeline timeline;

    public PlaybackInfo(Timeline timeline) {
        this.timeline = timeline;
    }
}
