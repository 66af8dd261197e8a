// Stand-in for material3's SwitchTokens under their lost name: n the pressed handle width, t the track outline
// width (dp).
package b1;

public final class t0 {
    private t0() {}

    public static final float n = 28f;
    public static final float t = 2f;
}
