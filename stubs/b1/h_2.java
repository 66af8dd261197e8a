// Stand-in for material3's button size tokens under their lost name: a / b the leading and trailing padding (dp).
package b1;

public final class h_2 {
    private h_2() {}

    public static final float a = 24f;
    public static final float b = 24f;
}
