// Stand-in for kotlinx.coroutines.Dispatchers under its lost name: a = Dispatchers.Default.
package ij;

public final class p0_2 {
    public static final y_2 a = y_2.of(kotlinx.coroutines.Dispatchers.getDefault());

    private p0_2() {
    }
}
