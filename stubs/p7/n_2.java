// Stand-in for a media3 ExoPlayer component under its lost name that holds the player's component listener (b).
package p7;

public class n_2 {
    public final n7.w_2 b;

    public n_2(n7.w_2 listener) {
        this.b = listener;
    }
}
