// Stand-in for media3's AudioFocusManager's focus listener under its lost name: the manager it reports to (b).
package n7;

public class b_2 {
    public final c_2 b;

    public b_2(c_2 manager) {
        this.b = manager;
    }
}
