// Stand-in for kotlin.Unit under its lost name: q_2.a is the unit value the decompiled code returns.
package ki;

public final class q_2 {
    public static final q_2 a = new q_2();

    private q_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
