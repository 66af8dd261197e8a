// Stand-in for media3's AudioFocusManager under its lost name: c = the player control (a ComponentListener),
// a = abandon audio focus, b = set the audio focus state.
package n7;

public class c_2 {
    public w_2 c;
    public int state;

    public c_2(w_2 playerControl) {
        this.c = playerControl;
    }

    public void a() {
        state = 0;
    }

    public void b(int focusState) {
        state = focusState;
    }
}
