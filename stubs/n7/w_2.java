// Stand-in for media3's ExoPlayerImpl.ComponentListener under its lost name: the player it belongs to (a).
package n7;

public class w_2 {
    public final z_2 a;

    public w_2(z_2 player) {
        this.a = player;
    }
}
