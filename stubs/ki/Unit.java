// Stand-in for kotlin.Unit (readable variant of ki.q_2): a and INSTANCE are the unit value.
package ki;

public final class Unit {
    public static final Unit a = new Unit();
    public static final Unit INSTANCE = a;

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
