// Stand-in for media3's ExoPlaybackException under a readable name (type, cause, error code): IS-A the real
// media3 PlaybackException.
package player;

public class PlaybackException extends androidx.media3.common.PlaybackException {
    public final int type;

    public PlaybackException(int type, Throwable cause, int errorCode) {
        super(cause == null ? null : cause.getMessage(), cause, errorCode);
        this.type = type;
    }
}
