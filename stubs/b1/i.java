// Stand-in for material3's button size tokens under their lost name: a the minimum width, c the maximum width (dp).
package b1;

public final class i {
    private i() {}

    public static final float a = 58f;
    public static final float c = 360f;
}
