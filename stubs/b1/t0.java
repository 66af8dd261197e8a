// Stand-in for material3's navigation indicator tokens under their lost name: n the indicator width, t its
// horizontal inset (dp).
package b1;

public final class t0 {
    private t0() {}

    public static final float n = 64f;
    public static final float t = 12f;
}
